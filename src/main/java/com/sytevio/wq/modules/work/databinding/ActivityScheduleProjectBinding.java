/*
 * Exposes the fourteen id-bearing views of the activity_schedule_project layout as public final
 * fields. These include the app bar, a background view, a progress view, two list views inside a
 * swipe-refresh container, and a set of TextViews. An instance comes either from the static
 * inflate methods, which create the tree from the layout resource, or from bind, which wraps a
 * tree already inflated. The subclass supplies every field through the protected constructor. No
 * field is an include binding, so all fields are plain widgets.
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
 * Holds no variables of its own; the fields are references that callers read and then populate
 * directly.
 */
public abstract class ActivityScheduleProjectBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.view.View blueBackgroundView;
    @NonNull
    public final android.widget.TextView durationStatusTextView;
    @NonNull
    public final android.widget.TextView nodeLevelTextView;
    @NonNull
    public final cn.dorbetec.zz.java.widge.PmsScheduleProgressView pmsProgressView;
    /**
     * progressRecyclerView and recyclerView are two distinct list views of the same type. The
     * constructor tells them apart only by argument position.
     */
    @NonNull
    public final com.sytevio.wq.component.view.refresh.XRecyclerView progressRecyclerView;
    @NonNull
    public final com.sytevio.wq.component.view.refresh.XRecyclerView recyclerView;
    /**
     * The swipe-refresh container is exposed separately from the lists it wraps, so refresh state
     * and list content are driven through different fields.
     */
    @NonNull
    public final com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout swipeLayout;
    /**
     * The six tv* fields, like durationStatusTextView and nodeLevelTextView, are all TextViews.
     * Each one is assigned only from its own constructor argument.
     */
    @NonNull
    public final android.widget.TextView tvDelay;
    @NonNull
    public final android.widget.TextView tvPlanDate;
    @NonNull
    public final android.widget.TextView tvPlanProgress;
    @NonNull
    public final android.widget.TextView tvRealDate;
    @NonNull
    public final android.widget.TextView tvTotalProjectProgressLabel;
    @NonNull
    public final android.widget.TextView tvUpdateDate;

    /**
     * The arguments follow field-name order, not layout order. Ten of them are TextViews, so
     * swapping two of those arguments still compiles but makes each field point at the other view.
     */
    protected ActivityScheduleProjectBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.view.View blueBackgroundView, android.widget.TextView durationStatusTextView, android.widget.TextView nodeLevelTextView, cn.dorbetec.zz.java.widge.PmsScheduleProgressView pmsProgressView, com.sytevio.wq.component.view.refresh.XRecyclerView progressRecyclerView, com.sytevio.wq.component.view.refresh.XRecyclerView recyclerView, com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout swipeLayout, android.widget.TextView tvDelay, android.widget.TextView tvPlanDate, android.widget.TextView tvPlanProgress, android.widget.TextView tvRealDate, android.widget.TextView tvTotalProjectProgressLabel, android.widget.TextView tvUpdateDate) {
        // The base class must be set up before the view fields are assigned, because Java requires
        // super to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.blueBackgroundView = blueBackgroundView;
        this.durationStatusTextView = durationStatusTextView;
        this.nodeLevelTextView = nodeLevelTextView;
        this.pmsProgressView = pmsProgressView;
        this.progressRecyclerView = progressRecyclerView;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.tvDelay = tvDelay;
        this.tvPlanDate = tvPlanDate;
        this.tvPlanProgress = tvPlanProgress;
        this.tvRealDate = tvRealDate;
        this.tvTotalProjectProgressLabel = tvTotalProjectProgressLabel;
        this.tvUpdateDate = tvUpdateDate;
    }

    /**
     * Uses the default component. If attachToParent is false, parent is only used for layout
     * parameters and the root is returned detached.
     */
    @NonNull
    public static ActivityScheduleProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The explicit component is passed to inflateInternal together with this layout's resource id,
     * which picks the subclass that is built.
     */
    @NonNull
    @Deprecated
    public static ActivityScheduleProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityScheduleProjectBinding>inflateInternal(inflater, R.layout.activity_schedule_project, parent, attachToParent, component);
    }
    /**
     * Inflates with no parent, so the root has no layout parameters from a container until the
     * caller adds it somewhere.
     */
    @NonNull
    public static ActivityScheduleProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScheduleProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityScheduleProjectBinding>inflateInternal(inflater, R.layout.activity_schedule_project, null, false, component);
    }
    /**
     * Creates no views; it wraps a view that already belongs to this layout, using the default
     * component.
     */
    public static ActivityScheduleProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScheduleProjectBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityScheduleProjectBinding)bind(component, view, R.layout.activity_schedule_project);
    }
}
