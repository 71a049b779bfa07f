package com.sytevio.wq.start;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Robolectric's own TabHost shadow (and its TabSpec shadow) only records the tabs it is given and
 * never shows a tab's content, so a tab whose content is an activity is never started; with these
 * shadows TabHost runs as it is, as on a device. Its LocalActivityManager starts a tab's activity
 * through the platform's ActivityThread, which Robolectric does not set up for that: here it starts
 * it the way Robolectric starts any activity (created, started, resumed, not attached to a window of
 * its own) and hands back its window, whose view the TabHost shows. robolectric.properties registers
 * them for every test and the start command.
 */
@Implements(TabHost.class)
public class RealTabHostShadow extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpecShadow {
    }

    @Implements(LocalActivityManager.class)
    public static class RobolectricLocalActivityManagerShadow {

        private final Map<String, ActivityController<? extends Activity>> started = new LinkedHashMap<>();
        private String currentId;

        @Implementation
        protected Window startActivity(String id, Intent intent) {
            ActivityController<? extends Activity> controller = started.get(id);
            if (controller == null) {
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                    System.out.println("[start] opening tab " + cls.getName());
                    controller = Robolectric.buildActivity(cls, intent).create().start().postCreate(null).resume();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("no activity class for " + intent, e);
                }
                started.put(id, controller);
            }
            currentId = id;
            return controller.get().getWindow();
        }

        @Implementation
        protected Activity getCurrentActivity() {
            return currentId == null ? null : started.get(currentId).get();
        }

        @Implementation
        protected String getCurrentId() {
            return currentId;
        }

        @Implementation
        protected Activity getActivity(String id) {
            ActivityController<? extends Activity> controller = started.get(id);
            return controller == null ? null : controller.get();
        }
    }
}
