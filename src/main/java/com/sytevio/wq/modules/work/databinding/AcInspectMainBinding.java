/*
 * Declares the typed view fields of the inspection screen, including a view pager, a deep-blue
 * toolbar binding and bottom-bar controls. The static inflate and bind factories route through
 * ViewDataBinding, which builds the concrete subclass for the ac_inspect_main layout. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.utils.init.databinding.CommonToolbarDeepBlueNewPagerBinding;
import com.sytevio.utils.view.CustomViewPager;
import com.sytevio.wq.modules.work.R;

public abstract class AcInspectMainBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final CommonToolbarDeepBlueNewPagerBinding commonToolbar;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView takePhoto;

    @NonNull
    public final TextView tvCheckRecord;

    @NonNull
    public final TextView tvIndex;

    /**
     * This is a plain View, so no widget-specific calls are available on it without a cast.
     */
    @NonNull
    public final View vEmpty;

    @NonNull
    public final CustomViewPager viewPager;

    /**
     * Subclasses pass the views in this exact parameter order. The local field count tells the
     * base class how many observable fields to watch.
     */
    protected AcInspectMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bottomLayout, CommonToolbarDeepBlueNewPagerBinding commonToolbar,
        ImageView ivAdd, ImageView takePhoto, TextView tvCheckRecord, TextView tvIndex, View vEmpty,
        CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.commonToolbar = commonToolbar;
        this.ivAdd = ivAdd;
        this.takePhoto = takePhoto;
        this.tvCheckRecord = tvCheckRecord;
        this.tvIndex = tvIndex;
        this.vEmpty = vEmpty;
        this.viewPager = viewPager;
    }

    @NonNull
    public static AcInspectMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcInspectMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding class registered for this
        // layout id, cast to this type.
        return ViewDataBinding.<AcInspectMainBinding>inflateInternal(inflater, R.layout.ac_inspect_main, root, attachToRoot, component);
    }
    @NonNull
    public static AcInspectMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcInspectMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent with attach false gives a detached root with no parent layout params.
        return ViewDataBinding.<AcInspectMainBinding>inflateInternal(inflater, R.layout.ac_inspect_main, null, false, component);
    }
    public static AcInspectMainBinding bind(@NonNull View view) {
        // Use this when the view was already inflated from ac_inspect_main elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcInspectMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The library lookup is keyed on the layout id, and its result is cast to this class.
        return (AcInspectMainBinding)bind(component, view, R.layout.ac_inspect_main);
    }
}
