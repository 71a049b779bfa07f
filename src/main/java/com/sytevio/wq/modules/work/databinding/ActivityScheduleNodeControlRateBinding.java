/*
 * Gives typed access to the views of the activity_schedule_node_control_rate layout: a toolbar
 * include that has its own binding, a TabLayout and a ViewPager. Callers get an instance in one of
 * two ways. The static inflate methods build a new view tree from the layout. The bind methods
 * wrap a tree that is already inflated. In both cases the concrete subclass fills the final fields
 * from the mapped views.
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

public abstract class ActivityScheduleNodeControlRateBinding extends ViewDataBinding {
    /**
     * This holds the binding of the included toolbar layout, not a plain view, so the toolbar's
     * inner views are reached through this object.
     */
    @NonNull
    public final com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding commonToolbar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Only a subclass calls this. _localFieldCount tells the base class how many observable
     * objects the subclass watches through onFieldChange.
     */
    protected ActivityScheduleNodeControlRateBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding commonToolbar, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbar = commonToolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Uses the default binding component. When attachToParent is true the new root is added to
     * parent; otherwise parent only supplies layout parameters.
     */
    @NonNull
    public static ActivityScheduleNodeControlRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScheduleNodeControlRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityScheduleNodeControlRateBinding>inflateInternal(inflater, R.layout.activity_schedule_node_control_rate, parent, attachToParent, component);
    }
    /**
     * Inflates with no parent, so the returned root is not attached to any view group.
     */
    @NonNull
    public static ActivityScheduleNodeControlRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScheduleNodeControlRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityScheduleNodeControlRateBinding>inflateInternal(inflater, R.layout.activity_schedule_node_control_rate, null, false, component);
    }
    /**
     * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
     */
    public static ActivityScheduleNodeControlRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScheduleNodeControlRateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to this layout.
        return (ActivityScheduleNodeControlRateBinding)bind(component, view, R.layout.activity_schedule_node_control_rate);
    }
}
