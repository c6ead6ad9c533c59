package com.welvotor.dictionarylibrary.entities;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity Vocabulary.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class VocabularyDao$Properties {
    /**
     * Ordinal 0 is the primary key mapped to the _id column, matching createTable.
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
     * Primitive types mark the NOT NULL columns; the others may hold NULL and read back as null.
     */
    public final static Property Stars = new Property(9, int.class, "stars", false, "STARS");
    public final static Property Note = new Property(10, String.class, "note", false, "NOTE");
    /**
     * Declared boolean, stored as a 0 or 1 integer in FAVORITE.
     */
    public final static Property Favorite = new Property(11, boolean.class, "favorite", false, "FAVORITE");
}
