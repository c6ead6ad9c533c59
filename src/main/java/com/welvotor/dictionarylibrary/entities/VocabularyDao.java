/*
 * Maps Vocabulary objects to rows of the VOCABULARY table for greenDAO. createTable and dropTable
 * manage the schema, and the two bindValues methods write an entity's twelve fields into statement
 * parameters. The readEntity methods build or refill an entity from a cursor row, starting at a
 * given column offset. The id column is the key, and after an insert updateKeyAfterInsert copies
 * SQLite's row id back onto the entity. Stars and favorite are NOT NULL integers, with favorite
 * stored as 1 or 0, while every other field may be null.
 */
package com.welvotor.dictionarylibrary.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VOCABULARY".
*/
public class VocabularyDao extends AbstractDao<Vocabulary, Long> {

    /**
     * Column order here, in both bindValues methods, in the readEntity methods and in
     * Properties must all match; bind index is column ordinal plus one.
     */
    public static final String TABLENAME = "VOCABULARY";

    /**
     * Properties of entity Vocabulary.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal used by the readEntity offsets; Id is the
         * primary key and maps to column _id, and each other property maps to its upper-case
         * column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Word = new Property(1, String.class, "word", false, "WORD");
        public final static Property En_us_pron = new Property(2, String.class, "en_us_pron", false, "EN_US_PRON");
        public final static Property En_us_mp3 = new Property(3, String.class, "en_us_mp3", false, "EN_US_MP3");
        public final static Property En_uk_pron = new Property(4, String.class, "en_uk_pron", false, "EN_UK_PRON");
        public final static Property En_uk_mp3 = new Property(5, String.class, "en_uk_mp3", false, "EN_UK_MP3");
        public final static Property Mean = new Property(6, String.class, "mean", false, "MEAN");
        public final static Property Examples = new Property(7, String.class, "examples", false, "EXAMPLES");
        public final static Property Img = new Property(8, String.class, "img", false, "IMG");
        /**
         * Stars and Favorite use primitive types, matching their NOT NULL columns, so neither has
         * a null case.
         */
        public final static Property Stars = new Property(9, int.class, "stars", false, "STARS");
        public final static Property Note = new Property(10, String.class, "note", false, "NOTE");
        public final static Property Favorite = new Property(11, boolean.class, "favorite", false, "FAVORITE");
    }


    public VocabularyDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this constructor, which ties the DAO to that session.
     */
    public VocabularyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement leaves an existing table untouched instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VOCABULARY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"WORD\" TEXT," + // 1: word
                "\"EN_US_PRON\" TEXT," + // 2: en_us_pron
                "\"EN_US_MP3\" TEXT," + // 3: en_us_mp3
                "\"EN_UK_PRON\" TEXT," + // 4: en_uk_pron
                "\"EN_UK_MP3\" TEXT," + // 5: en_uk_mp3
                "\"MEAN\" TEXT," + // 6: mean
                "\"EXAMPLES\" TEXT," + // 7: examples
                "\"IMG\" TEXT," + // 8: img
                "\"STARS\" INTEGER NOT NULL ," + // 9: stars
                "\"NOTE\" TEXT," + // 10: note
                "\"FAVORITE\" INTEGER NOT NULL );"); // 11: favorite
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a table that is not there does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOCABULARY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Vocabulary entity) {
        // Bindings are cleared first because a reused statement would otherwise keep the previous
        // entity's value for any field skipped below as null; a skipped parameter binds as SQL
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves the key parameter NULL, and since _id is an INTEGER PRIMARY KEY,
            // SQLite then assigns a new row id on insert.
            stmt.bindLong(1, id);
        }
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(2, word);
        }
 
        String en_us_pron = entity.getEn_us_pron();
        if (en_us_pron != null) {
            stmt.bindString(3, en_us_pron);
        }
 
        String en_us_mp3 = entity.getEn_us_mp3();
        if (en_us_mp3 != null) {
            stmt.bindString(4, en_us_mp3);
        }
 
        String en_uk_pron = entity.getEn_uk_pron();
        if (en_uk_pron != null) {
            stmt.bindString(5, en_uk_pron);
        }
 
        String en_uk_mp3 = entity.getEn_uk_mp3();
        if (en_uk_mp3 != null) {
            stmt.bindString(6, en_uk_mp3);
        }
 
        String mean = entity.getMean();
        if (mean != null) {
            stmt.bindString(7, mean);
        }
 
        String examples = entity.getExamples();
        if (examples != null) {
            stmt.bindString(8, examples);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(9, img);
        }
        // Stars and favorite are bound with no null check; favorite true becomes 1 and false 0.
        // For example, a favorite entry stores 1 at bind index 12, which is column ordinal 11.
        stmt.bindLong(10, entity.getStars());
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(11, note);
        }
        stmt.bindLong(12, entity.getFavorite() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Vocabulary entity) {
        // Binds the same parameters as the DatabaseStatement version, for callers that pass the
        // platform SQLiteStatement directly.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(2, word);
        }
 
        String en_us_pron = entity.getEn_us_pron();
        if (en_us_pron != null) {
            stmt.bindString(3, en_us_pron);
        }
 
        String en_us_mp3 = entity.getEn_us_mp3();
        if (en_us_mp3 != null) {
            stmt.bindString(4, en_us_mp3);
        }
 
        String en_uk_pron = entity.getEn_uk_pron();
        if (en_uk_pron != null) {
            stmt.bindString(5, en_uk_pron);
        }
 
        String en_uk_mp3 = entity.getEn_uk_mp3();
        if (en_uk_mp3 != null) {
            stmt.bindString(6, en_uk_mp3);
        }
 
        String mean = entity.getMean();
        if (mean != null) {
            stmt.bindString(7, mean);
        }
 
        String examples = entity.getExamples();
        if (examples != null) {
            stmt.bindString(8, examples);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(9, img);
        }
        stmt.bindLong(10, entity.getStars());
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(11, note);
        }
        stmt.bindLong(12, entity.getFavorite() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in the cursor row; with offset 3,
        // for example, the id is read from column 3 and favorite from column 14.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Vocabulary readEntity(Cursor cursor, int offset) {
        // Each nullable column becomes null through isNull, while stars is read with getInt and
        // favorite with getShort compared to zero, so any nonzero stored value reads as true.
        Vocabulary entity = new Vocabulary(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // word
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // en_us_pron
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // en_us_mp3
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // en_uk_pron
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // en_uk_mp3
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mean
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // examples
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // img
            cursor.getInt(offset + 9), // stars
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // note
            cursor.getShort(offset + 11) != 0 // favorite
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Vocabulary entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the constructor path
        // above, overwriting every field, including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWord(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEn_us_pron(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEn_us_mp3(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEn_uk_pron(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEn_uk_mp3(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMean(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExamples(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImg(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStars(cursor.getInt(offset + 9));
        entity.setNote(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFavorite(cursor.getShort(offset + 11) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Vocabulary entity, long rowId) {
        // rowId is the id SQLite assigned to the new row; writing it back gives the inserted
        // entity its key. For example, an entity inserted with a null id that receives row id 7
        // afterwards returns 7 from getId.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Vocabulary entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Vocabulary entity) {
        // An entity counts as keyed only when its id is non-null, so a new entity with its id left
        // null has no key until it is inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update operations on Vocabulary entities through this DAO.
        return true;
    }
    
}
