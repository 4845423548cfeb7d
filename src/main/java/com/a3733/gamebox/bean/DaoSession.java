/*
 * Gives one unit of work over the ten local DAOs, each built on its own copy of the master's
 * config. The constructor copies each config from the map filled by DaoMaster, sets up its
 * identity scope, builds the DAO on that copy and registers it under its entity class. clear drops
 * every DAO's entity cache, and the getters return the DAOs created once in the constructor. A
 * session should come from DaoMaster.newSession so that the map already holds every DAO class
 * looked up here.
 */
package com.a3733.gamebox.bean;

import java.util.Map;

import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.bean.local.BeanUserLoginDao;
import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.a3733.gamebox.bean.local.LBeanUpdateAlert;
import com.a3733.gamebox.bean.local.LBeanUpdateAlertDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies; each owns the identity scope (entity cache) that its DAO reads
     * and writes.
     */
    private final DaoConfig beanUserDaoConfig;
    private final DaoConfig beanConfigKefuDaoConfig;
    private final DaoConfig beanConfigRankingTabDaoConfig;
    private final DaoConfig beanConfigCardTabDaoConfig;
    private final DaoConfig beanConfigHotSearchDaoConfig;
    private final DaoConfig lBeanUpdateAlertDaoConfig;
    private final DaoConfig lBeanSearchHistoryDaoConfig;
    private final DaoConfig beanUserLoginDaoConfig;
    private final DaoConfig beanPushAdDaoConfig;
    private final DaoConfig beanServerDaoConfig;

    /**
     * Created once in the constructor and never replaced, so every getter call returns the same
     * DAO instance for this session.
     */
    private final BeanUserDao beanUserDao;
    private final BeanConfigKefuDao beanConfigKefuDao;
    private final BeanConfigRankingTabDao beanConfigRankingTabDao;
    private final BeanConfigCardTabDao beanConfigCardTabDao;
    private final BeanConfigHotSearchDao beanConfigHotSearchDao;
    private final LBeanUpdateAlertDao lBeanUpdateAlertDao;
    private final LBeanSearchHistoryDao lBeanSearchHistoryDao;
    private final BeanUserLoginDao beanUserLoginDao;
    private final BeanPushAdDao beanPushAdDao;
    private final BeanServerDao beanServerDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so its identity scope is not shared with the
        // master's template or with other sessions; if BeanUserDao was never registered, get
        // returns null and clone throws.
        beanUserDaoConfig = daoConfigMap.get(BeanUserDao.class).clone();
        // The scope type decides caching: with IdentityScopeType.Session loaded entities are
        // cached by key for this session, while None leaves the cache off.
        beanUserDaoConfig.initIdentityScope(type);

        beanConfigKefuDaoConfig = daoConfigMap.get(BeanConfigKefuDao.class).clone();
        beanConfigKefuDaoConfig.initIdentityScope(type);

        beanConfigRankingTabDaoConfig = daoConfigMap.get(BeanConfigRankingTabDao.class).clone();
        beanConfigRankingTabDaoConfig.initIdentityScope(type);

        beanConfigCardTabDaoConfig = daoConfigMap.get(BeanConfigCardTabDao.class).clone();
        beanConfigCardTabDaoConfig.initIdentityScope(type);

        beanConfigHotSearchDaoConfig = daoConfigMap.get(BeanConfigHotSearchDao.class).clone();
        beanConfigHotSearchDaoConfig.initIdentityScope(type);

        lBeanUpdateAlertDaoConfig = daoConfigMap.get(LBeanUpdateAlertDao.class).clone();
        lBeanUpdateAlertDaoConfig.initIdentityScope(type);

        lBeanSearchHistoryDaoConfig = daoConfigMap.get(LBeanSearchHistoryDao.class).clone();
        lBeanSearchHistoryDaoConfig.initIdentityScope(type);

        beanUserLoginDaoConfig = daoConfigMap.get(BeanUserLoginDao.class).clone();
        beanUserLoginDaoConfig.initIdentityScope(type);

        beanPushAdDaoConfig = daoConfigMap.get(BeanPushAdDao.class).clone();
        beanPushAdDaoConfig.initIdentityScope(type);

        beanServerDaoConfig = daoConfigMap.get(BeanServerDao.class).clone();
        beanServerDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has been cloned and scoped, since each DAO
        // takes its config and this session at construction.
        beanUserDao = new BeanUserDao(beanUserDaoConfig, this);
        beanConfigKefuDao = new BeanConfigKefuDao(beanConfigKefuDaoConfig, this);
        beanConfigRankingTabDao = new BeanConfigRankingTabDao(beanConfigRankingTabDaoConfig, this);
        beanConfigCardTabDao = new BeanConfigCardTabDao(beanConfigCardTabDaoConfig, this);
        beanConfigHotSearchDao = new BeanConfigHotSearchDao(beanConfigHotSearchDaoConfig, this);
        lBeanUpdateAlertDao = new LBeanUpdateAlertDao(lBeanUpdateAlertDaoConfig, this);
        lBeanSearchHistoryDao = new LBeanSearchHistoryDao(lBeanSearchHistoryDaoConfig, this);
        beanUserLoginDao = new BeanUserLoginDao(beanUserLoginDaoConfig, this);
        beanPushAdDao = new BeanPushAdDao(beanPushAdDaoConfig, this);
        beanServerDao = new BeanServerDao(beanServerDaoConfig, this);

        // Mapping each entity class to its DAO lets the session's generic methods, such as insert
        // or load by class, find the right DAO for a given object.
        registerDao(BeanUser.class, beanUserDao);
        registerDao(BeanConfigKefu.class, beanConfigKefuDao);
        registerDao(BeanConfigRankingTab.class, beanConfigRankingTabDao);
        registerDao(BeanConfigCardTab.class, beanConfigCardTabDao);
        registerDao(BeanConfigHotSearch.class, beanConfigHotSearchDao);
        registerDao(LBeanUpdateAlert.class, lBeanUpdateAlertDao);
        registerDao(LBeanSearchHistory.class, lBeanSearchHistoryDao);
        registerDao(BeanUserLogin.class, beanUserLoginDao);
        registerDao(BeanPushAd.class, beanPushAdDao);
        registerDao(BeanServer.class, beanServerDao);
    }

    public void clear() {
        // Empties each DAO's entity cache so later queries read rows from the database again
        // instead of returning cached objects; the data stored in the tables is unchanged.
        beanUserDaoConfig.clearIdentityScope();
        beanConfigKefuDaoConfig.clearIdentityScope();
        beanConfigRankingTabDaoConfig.clearIdentityScope();
        beanConfigCardTabDaoConfig.clearIdentityScope();
        beanConfigHotSearchDaoConfig.clearIdentityScope();
        lBeanUpdateAlertDaoConfig.clearIdentityScope();
        lBeanSearchHistoryDaoConfig.clearIdentityScope();
        beanUserLoginDaoConfig.clearIdentityScope();
        beanPushAdDaoConfig.clearIdentityScope();
        beanServerDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO made in the constructor; it is bound to this session's identity scope, not
     * to any other session's.
     */
    public BeanUserDao getBeanUserDao() {
        return beanUserDao;
    }

    public BeanConfigKefuDao getBeanConfigKefuDao() {
        return beanConfigKefuDao;
    }

    public BeanConfigRankingTabDao getBeanConfigRankingTabDao() {
        return beanConfigRankingTabDao;
    }

    public BeanConfigCardTabDao getBeanConfigCardTabDao() {
        return beanConfigCardTabDao;
    }

    public BeanConfigHotSearchDao getBeanConfigHotSearchDao() {
        return beanConfigHotSearchDao;
    }

    public LBeanUpdateAlertDao getLBeanUpdateAlertDao() {
        return lBeanUpdateAlertDao;
    }

    public LBeanSearchHistoryDao getLBeanSearchHistoryDao() {
        return lBeanSearchHistoryDao;
    }

    public BeanUserLoginDao getBeanUserLoginDao() {
        return beanUserLoginDao;
    }

    public BeanPushAdDao getBeanPushAdDao() {
        return beanPushAdDao;
    }

    public BeanServerDao getBeanServerDao() {
        return beanServerDao;
    }
}
