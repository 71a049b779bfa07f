/*
 * Keeps TabHost and TabSpec running their own code while still answering the recording queries.
 * Every intercepted method hands straight to the real body through a reflector whose @Direct
 * methods skip the shadow. The shadows keep only side records: the added specs in order, and a
 * spec's content intent. When the real TabHost shows an intent tab, its LocalActivityManager is
 * answered by the nested manager shadow, which builds each tab's activity once per id and
 * remembers the id last shown; later reads of the current or a named activity come from that map.
 */
package com.sytevio.wq.start;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.TabHost;
import android.widget.TabWidget;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Robolectric's own TabHost shadow (and its TabSpec shadow) only records the tabs it is given and
 * never shows a tab's content, so a tab whose content is an activity is never started; with these
 * shadows TabHost and TabSpec run as they are, as on a device (they still answer the recording
 * shadows' queries, getSpecByTag and getContentAsIntent, for tests). Its LocalActivityManager starts a tab's activity
 * through the platform's ActivityThread, which Robolectric does not set up for that: here it starts
 * it the way Robolectric starts any activity (created, started, resumed, not attached to a window of
 * its own) and hands back its window, whose view the TabHost shows. robolectric.properties registers
 * them for every test and the start command.
 */
@Implements(TabHost.class)
public class RealTabHostShadow extends ShadowTabHost {

    @RealObject
    private TabHost realTabHost;
    private final List<TabHost.TabSpec> specs = new ArrayList<>();

    /**
     * A fresh reflector over the real TabHost on each call. Calling the method on realTabHost
     * itself would land in this shadow again and recurse.
     */
    private TabHostReflector real() {
        return reflector(TabHostReflector.class, realTabHost);
    }

    @Implementation
    @Override
    protected TabHost.TabSpec newTabSpec(String tag) {
        return real().newTabSpec(tag);
    }

    @Implementation
    @Override
    protected void addTab(TabHost.TabSpec spec) {
        // Recorded before the real addTab so the list's index matches the TabHost's tab index
        // (first added is 0), which getCurrentTabSpec relies on.
        specs.add(spec);
        real().addTab(spec);
    }

    @Implementation
    @Override
    protected void setCurrentTab(int index) {
        real().setCurrentTab(index);
    }

    @Implementation
    @Override
    protected void setCurrentTabByTag(String tag) {
        real().setCurrentTabByTag(tag);
    }

    @Implementation
    @Override
    protected int getCurrentTab() {
        return real().getCurrentTab();
    }

    @Implementation
    @Override
    protected String getCurrentTabTag() {
        return real().getCurrentTabTag();
    }

    @Implementation
    @Override
    protected void setOnTabChangedListener(TabHost.OnTabChangeListener listener) {
        real().setOnTabChangedListener(listener);
    }

    @Implementation
    @Override
    protected View getCurrentView() {
        return real().getCurrentView();
    }

    @Implementation
    @Override
    protected TabWidget getTabWidget() {
        return real().getTabWidget();
    }

    /** The tab added with the tag (tests read it as with Robolectric's own shadow). */
    @Override
    public TabHost.TabSpec getSpecByTag(String tag) {
        // Scans in adding order, so with duplicate tags the first added wins and an unknown tag
        // gives null; a null tag throws NullPointerException.
        for (TabHost.TabSpec spec : specs) {
            if (tag.equals(spec.getTag())) {
                return spec;
            }
        }
        return null;
    }

    @Override
    public TabHost.TabSpec getCurrentTabSpec() {
        // Maps the real current index onto the recorded list. With three tabs added, index 2 gives
        // the third spec, while -1 (no tab yet) or an index past the list gives null.
        int current = realTabHost.getCurrentTab();
        return current < 0 || current >= specs.size() ? null : specs.get(current);
    }

    @ForType(TabHost.class)
    interface TabHostReflector {
        @Direct
        TabHost.TabSpec newTabSpec(String tag);

        @Direct
        void addTab(TabHost.TabSpec spec);

        @Direct
        void setCurrentTab(int index);

        @Direct
        void setCurrentTabByTag(String tag);

        @Direct
        int getCurrentTab();

        @Direct
        String getCurrentTabTag();

        @Direct
        void setOnTabChangedListener(TabHost.OnTabChangeListener listener);

        @Direct
        View getCurrentView();

        @Direct
        TabWidget getTabWidget();
    }

    /** A tab spec that works as it is and keeps its content intent for tests. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpecShadow extends ShadowTabHost.ShadowTabSpec {

        @RealObject
        private TabHost.TabSpec realSpec;
        /**
         * Set only by setContent(Intent); it stays null for factory or view-id content, so
         * getContentAsIntent answers null for those tabs.
         */
        private Intent contentIntent;

        private TabSpecReflector real() {
            return reflector(TabSpecReflector.class, realSpec);
        }

        @Implementation
        @Override
        protected String getTag() {
            return real().getTag();
        }

        @Implementation
        @Override
        protected TabHost.TabSpec setIndicator(View view) {
            return real().setIndicator(view);
        }

        @Implementation
        @Override
        protected TabHost.TabSpec setIndicator(CharSequence label) {
            return real().setIndicator(label);
        }

        @Implementation
        @Override
        protected TabHost.TabSpec setIndicator(CharSequence label, Drawable icon) {
            return real().setIndicator(label, icon);
        }

        @Implementation
        @Override
        protected TabHost.TabSpec setContent(Intent intent) {
            // Kept before handing on; a second setContent(Intent) on the same spec replaces it.
            contentIntent = intent;
            return real().setContent(intent);
        }

        @Implementation
        @Override
        protected TabHost.TabSpec setContent(TabHost.TabContentFactory factory) {
            return real().setContent(factory);
        }

        @Implementation
        @Override
        protected TabHost.TabSpec setContent(int viewId) {
            return real().setContent(viewId);
        }

        @Override
        public Intent getContentAsIntent() {
            return contentIntent;
        }
    }

    @ForType(TabHost.TabSpec.class)
    interface TabSpecReflector {
        @Direct
        String getTag();

        @Direct
        TabHost.TabSpec setIndicator(View view);

        @Direct
        TabHost.TabSpec setIndicator(CharSequence label);

        @Direct
        TabHost.TabSpec setIndicator(CharSequence label, Drawable icon);

        @Direct
        TabHost.TabSpec setContent(Intent intent);

        @Direct
        TabHost.TabSpec setContent(TabHost.TabContentFactory factory);

        @Direct
        TabHost.TabSpec setContent(int viewId);
    }

    @Implements(LocalActivityManager.class)
    public static class RobolectricLocalActivityManagerShadow {

        /**
         * Controllers by tab id in first-start order. No entry is ever removed, so a tab shown
         * again reuses its running activity rather than creating another.
         */
        private final Map<String, ActivityController<? extends Activity>> started = new LinkedHashMap<>();
        private String currentId;

        @Implementation
        protected Window startActivity(String id, Intent intent) {
            // Only the first start of an id builds an activity; the intent passed on later starts
            // of that id is not used, only the stored controller.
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
            // Set on every start, new or reused, so it follows the tab last shown;
            // RealTabActivityShadow reads it through getCurrentActivity to pick the tab that gets
            // a result.
            currentId = id;
            return controller.get().getWindow();
        }

        @Implementation
        protected Activity getCurrentActivity() {
            // Null until some tab was started. Afterwards the map always holds currentId, because
            // the controller is put before currentId is set.
            return currentId == null ? null : started.get(currentId).get();
        }

        @Implementation
        protected String getCurrentId() {
            return currentId;
        }

        @Implementation
        protected Activity getActivity(String id) {
            ActivityController<? extends Activity> controller = started.get(id);
            // Null for an id never started through this manager.
            return controller == null ? null : controller.get();
        }
    }
}
