package com.sytevio.wq;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.tencent.mmkv.MMKV;
import com.sytevio.wq.data.TransData;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import cn.dorbetec.platform.PlatformApplication;

/**
 * The application. At start it sets up the key-value store, reads the saved session back (user,
 * database, organization, company, project, mode), installs the event bus, starts WorkManager and
 * registers the route tables with ARouter, whose interceptors then register the modules.
 */
public class SytevioApplication extends PlatformApplication {

    private static final String TAG = "SytevioApplication";

    /**
     * The route tables of the app, in package com.alibaba.android.arouter.routes: the roots and
     * the provider and interceptor indexes of each module, and ARouter's own.
     */
    private static final String[] ROUTE_TABLES = {
            "ARouter$$Root$$App",
            "ARouter$$Providers$$ConstructionModule",
            "ARouter$$Providers$$ContactModule",
            "ARouter$$Providers$$RemoteMsgModule",
            "ARouter$$Providers$$Utils",
            "ARouter$$Providers$$WqClient",
            "ARouter$$Interceptors$$ConstructionModule",
            "ARouter$$Interceptors$$ContactModule",
            "ARouter$$Interceptors$$WqClient",
            "ARouter$$Root$$arouterapi",
            "ARouter$$Providers$$arouterapi",
    };

    /** Content shared into the app from outside (file, text or link) waiting to be sent. */
    public static TransData transData;

    /** Set while a logout is in progress. */
    public static boolean isLogout;

    /** Font scale chosen by the user. */
    private static float proSize = 1f;

    /** Ids of the items the send queue is sending now. */
    private final Set<Integer> gSendingIds = ConcurrentHashMap.newKeySet();

    public static SytevioApplication getInstance() {
        return (SytevioApplication) instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        restoreSession();
        initEventBus();
        initWorkManager();
        initRouter();
    }

    private void initEventBus() {
        try {
            EventBus.builder()
                    .logNoSubscriberMessages(false)
                    .sendNoSubscriberEvent(false)
                    .installDefaultEventBus();
        } catch (EventBusException e) {
            // The default bus exists already (the process started the app before).
        }
    }

    private void initWorkManager() {
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(this, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    /**
     * ARouter finds its tables by scanning the installed dex files, unless its cache says this
     * version was scanned before; then it reads the table names from that cache. The names are
     * written there (those of the tables present) before ARouter starts.
     */
    private void initRouter() {
        Set<String> tables = new HashSet<>();
        for (String table : ROUTE_TABLES) {
            String name = Consts.ROUTE_ROOT_PAKCAGE + "." + table;
            try {
                Class.forName(name, false, getClassLoader());
                tables.add(name);
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "route table not in the app: " + name);
            }
        }
        SharedPreferences.Editor cache = getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit();
        cache.putStringSet(Consts.AROUTER_SP_KEY_MAP, tables);
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            cache.putString(Consts.LAST_VERSION_NAME, info.versionName);
            cache.putInt(Consts.LAST_VERSION_CODE, info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "no package info", e);
        }
        cache.commit();
        ARouter.init(this);
    }

    public static float getProSize() {
        return proSize;
    }

    public static void setProSize(float size) {
        proSize = size;
    }

    private final com.sytevio.wq.modules.loginreg.data.PlugConfig plugConfig = new com.sytevio.wq.modules.loginreg.data.PlugConfig();

    /** The switches of the app's optional features. */
    public com.sytevio.wq.modules.loginreg.data.PlugConfig getPlugConfig() {
        return plugConfig;
    }

    public Set<Integer> getgSendingIds() {
        return gSendingIds;
    }

    /** A user who has joined no company yet. */
    public boolean isTourist() {
        return getLoginUser() != null && "3".equals(getLoginUser().getJoinStatus());
    }

    public boolean isProject() {
        return getCurrentModule() == CurrentOrganizationModule.PROJECT;
    }
}
