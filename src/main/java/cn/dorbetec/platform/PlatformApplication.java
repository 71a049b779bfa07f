/*
 * The application class. It keeps the model project id in a static field mirrored to store() under
 * KEY_CCBIM_PJID: it is read back in restoreSession and cleared in resetAppData. Lifecycle
 * callbacks registered in onCreate add each activity when it is created and remove it when it is
 * destroyed, keeping the open-activity list in creation order. The member power is held only in
 * memory.
 */
package cn.dorbetec.platform;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.sytevio.wq.data.MemberProjectPower;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

/**
 * Platform level of the application: the model (CCBim) project id, the member's power in the
 * current model project, and the list of open activities.
 */
public class PlatformApplication extends ContactApplicationLogic {

    private static final String KEY_CCBIM_PJID = "g_ccbim_pjid";

    /** Model project id of the current project, set through the PlatformProvider. */
    private static String gCCBimPjId;

    /**
     * Copy-on-write, so a caller can iterate the list while the lifecycle callbacks add or remove
     * activities without a ConcurrentModificationException.
     */
    private final List<Activity> activities = new CopyOnWriteArrayList<>();
    private MemberProjectPower memPower;

    /**
     * Casts the inherited static instance. It gives null before that instance is set, and throws
     * ClassCastException if the instance is another ContactApplicationLogic subclass.
     */
    public static PlatformApplication getInstance() {
        return (PlatformApplication) instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    @Override
    protected void restoreSession() {
        super.restoreSession();
        // Restores the persisted id after the parent restores the session, so gCCBimPjId() holds
        // the last value set before a restart.
        gCCBimPjId = store().decodeString(KEY_CCBIM_PJID);
    }

    public static String gCCBimPjId() {
        return gCCBimPjId;
    }

    public static void setgCCBimPjId(String pjId) {
        gCCBimPjId = pjId;
        // Writes memory first and then the store, keeping both in step; resetAppData passes null
        // here.
        store().encode(KEY_CCBIM_PJID, pjId);
    }

    /** The activities now open, oldest first. */
    public List<Activity> getActivities() {
        // Returns the live list, not a copy, so changes a caller makes alter the tracking.
        return activities;
    }

    public MemberProjectPower getMemPower() {
        return memPower;
    }

    public void setMemPower(MemberProjectPower memPower) {
        this.memPower = memPower;
    }

    @Override
    public void resetAppData() {
        super.resetAppData();
        setgCCBimPjId(null);
        // Not persisted, so it is also null after a restart until setMemPower is called.
        memPower = null;
    }
}
