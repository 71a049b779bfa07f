/*
 * Declares the fields of the measurement-creation screen: a swipe refresh layout wrapping a
 * recycler view, a tips label and a "not set" layout. The static factories inflate or bind the
 * ac_measure_create layout through ViewDataBinding. That base class supplies the concrete
 * subclass, using DataBindingUtil's default component when none is given.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public abstract class AcMeasureCreateBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llNotSetting;

    @NonNull
    public final XRecyclerView recyclerview;

    @NonNull
    public final XSwipeRefreshLayout swipeLayout;

    @NonNull
    public final TextView tvTips;

    /**
     * Subclasses must pass the four views in this order, after the component, root and
     * observed-field count.
     */
    protected AcMeasureCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llNotSetting, XRecyclerView recyclerview, XSwipeRefreshLayout swipeLayout,
        TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNotSetting = llNotSetting;
        this.recyclerview = recyclerview;
        this.swipeLayout = swipeLayout;
        this.tvTips = tvTips;
    }

    @NonNull
    public static AcMeasureCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so that most callers avoid the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcMeasureCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding registered for it, attaching
        // to root only when attachToRoot is true.
        return ViewDataBinding.<AcMeasureCreateBinding>inflateInternal(inflater, R.layout.ac_measure_create, root, attachToRoot, component);
    }
    @NonNull
    public static AcMeasureCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcMeasureCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Produces a detached root with no parent layout params.
        return ViewDataBinding.<AcMeasureCreateBinding>inflateInternal(inflater, R.layout.ac_measure_create, null, false, component);
    }
    public static AcMeasureCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcMeasureCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed on the ac_measure_create layout id, and its result is cast to this
        // type.
        return (AcMeasureCreateBinding)bind(component, view, R.layout.ac_measure_create);
    }
}
