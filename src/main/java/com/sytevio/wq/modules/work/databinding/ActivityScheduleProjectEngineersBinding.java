/*
 * Exposes the views of the activity_schedule_project_engineers layout. These are an app bar, a
 * swipe-refresh container, a TabLayout and a ViewPager, plus inMaster, which is the binding of an
 * included report-form layout. Instances come from the static inflate methods or from bind on an
 * existing tree. The subclass fills every field in its constructor.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

/**
 * Widgets are exposed directly and the report form through its own binding, so callers reach the
 * form's inner views as inMaster's fields.
 */
public abstract class ActivityScheduleProjectEngineersBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * This is a binding, not a view. Its layout is layout_schedule_company_report_form, and its
     * own views and rebinding belong to that object.
     */
    @NonNull
    public final LayoutScheduleCompanyReportFormBinding inMaster;
    @NonNull
    public final com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout swipeLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Arguments are matched by position to fields of distinct types, so a mismatch fails to
     * compile.
     */
    protected ActivityScheduleProjectEngineersBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, LayoutScheduleCompanyReportFormBinding inMaster, com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout swipeLayout, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.inMaster = inMaster;
        this.swipeLayout = swipeLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Uses the default component. attachToParent decides whether the new root is added to parent
     * or only measured against it.
     */
    @NonNull
    public static ActivityScheduleProjectEngineersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal receives this layout's resource id and returns the binding for it.
     */
    @NonNull
    @Deprecated
    public static ActivityScheduleProjectEngineersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityScheduleProjectEngineersBinding>inflateInternal(inflater, R.layout.activity_schedule_project_engineers, parent, attachToParent, component);
    }
    /**
     * Inflates without a parent, so the root comes back detached.
     */
    @NonNull
    public static ActivityScheduleProjectEngineersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScheduleProjectEngineersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityScheduleProjectEngineersBinding>inflateInternal(inflater, R.layout.activity_schedule_project_engineers, null, false, component);
    }
    /**
     * Wraps an already inflated tree of this layout using the default component.
     */
    public static ActivityScheduleProjectEngineersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScheduleProjectEngineersBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityScheduleProjectEngineersBinding)bind(component, view, R.layout.activity_schedule_project_engineers);
    }
}
