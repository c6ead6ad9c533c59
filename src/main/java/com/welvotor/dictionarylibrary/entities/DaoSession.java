/*
 * Holds the greenDAO session that owns the single VocabularyDao, giving it its own copy of the DAO
 * configuration and an identity scope of the requested type.
 */
package com.welvotor.dictionarylibrary.entities;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig vocabularyDaoConfig;

    private final VocabularyDao vocabularyDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The configuration from the map is cloned, so the identity scope set up next belongs to
        // this session alone; the map must hold an entry for VocabularyDao, or get returns null
        // and clone throws.
        vocabularyDaoConfig = daoConfigMap.get(VocabularyDao.class).clone();
        vocabularyDaoConfig.initIdentityScope(type);

        vocabularyDao = new VocabularyDao(vocabularyDaoConfig, this);

        // Registering the DAO lets the base session's generic entity methods route Vocabulary
        // objects to it.
        registerDao(Vocabulary.class, vocabularyDao);
    }
    
    /**
     * Empties the identity scope, so later loads build Vocabulary objects from rows instead of
     * returning cached ones.
     */
    public void clear() {
        vocabularyDaoConfig.clearIdentityScope();
    }

    public VocabularyDao getVocabularyDao() {
        return vocabularyDao;
    }

}
