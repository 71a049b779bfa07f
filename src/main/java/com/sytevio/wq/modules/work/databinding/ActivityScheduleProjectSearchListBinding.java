/*
 * Exposes the search field, list view and swipe-refresh container of the
 * activity_schedule_project_search_list layout as typed fields. Callers obtain an instance from
 * the static inflate methods, which create the tree, or from bind on an existing tree. The
 * subclass supplies the three views through the protected constructor.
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

public abstract class ActivityScheduleProjectSearchListBinding extends ViewDataBinding {
    /**
     * The text field is exposed directly, so reading or watching its input is done on this view.
     */
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final com.sytevio.wq.component.view.refresh.XRecyclerView recyclerView;
    /**
     * The container is exposed separately from the list, so refresh state and list content are set
     * on different fields.
     */
    @NonNull
    public final com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout swipeLayout;

    /**
     * Each view argument has a distinct type, so a wrong order fails to compile instead of binding
     * the wrong view.
     */
    protected ActivityScheduleProjectSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, com.sytevio.wq.component.view.refresh.XRecyclerView recyclerView, com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }

    /**
     * Uses the default component. With attachToParent false, parent only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityScheduleProjectSearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates this layout's resource id and returns the matching binding.
     */
    @NonNull
    @Deprecated
    public static ActivityScheduleProjectSearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityScheduleProjectSearchListBinding>inflateInternal(inflater, R.layout.activity_schedule_project_search_list, parent, attachToParent, component);
    }
    /**
     * Inflates without a parent, leaving the root detached.
     */
    @NonNull
    public static ActivityScheduleProjectSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScheduleProjectSearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityScheduleProjectSearchListBinding>inflateInternal(inflater, R.layout.activity_schedule_project_search_list, null, false, component);
    }
    /**
     * Binds an existing tree of this layout instead of inflating a new one.
     */
    public static ActivityScheduleProjectSearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScheduleProjectSearchListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding returned for the view was built from this layout.
        return (ActivityScheduleProjectSearchListBinding)bind(component, view, R.layout.activity_schedule_project_search_list);
    }
}
