/*
 * Holds one session's AiEyePushDbDao, built from a private copy of the master's config so that its
 * identity scope, the cache of loaded entities, belongs to this session alone.
 */
package com.sytevio.wq.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig aiEyePushDbDaoConfig;

    private final AiEyePushDbDao aiEyePushDbDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        aiEyePushDbDaoConfig = daoConfigMap.get(AiEyePushDbDao.class).clone();
        aiEyePushDbDaoConfig.initIdentityScope(type);

        aiEyePushDbDao = new AiEyePushDbDao(aiEyePushDbDaoConfig, this);

        registerDao(AiEyePushDb.class, aiEyePushDbDao);
    }
    
    /**
     * Empties only this session's entity cache; stored rows are left untouched.
     */
    public void clear() {
        aiEyePushDbDaoConfig.clearIdentityScope();
    }

    public AiEyePushDbDao getAiEyePushDbDao() {
        return aiEyePushDbDao;
    }

}
