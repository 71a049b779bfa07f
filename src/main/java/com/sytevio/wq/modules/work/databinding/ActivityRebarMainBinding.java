/*
 * Holds typed references to two photo buttons, an empty-state container and an image from the
 * activity_rebar_main layout, and offers static factories that either inflate that layout or bind
 * a view that already exists. The non-deprecated inflate and bind overloads fetch the default
 * component from DataBindingUtil and pass it to their deprecated counterparts. Those counterparts
 * hand the layout id to ViewDataBinding, which returns the concrete subclass. The class is
 * abstract, and its four fields are set once by the subclass constructor.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityRebarMainBinding extends ViewDataBinding {

    @NonNull
    public final SuperButton btnPickPhoto;
    @NonNull
    public final SuperButton btnTakePhoto;
    @NonNull
    public final ConstraintLayout clEmptyView;
    @NonNull
    public final ImageView empty;

    /**
     * _localFieldCount is passed through to ViewDataBinding; ActivityRebarMainBindingImpl passes 0
     * because it observes no fields.
     */
    protected ActivityRebarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SuperButton btnPickPhoto, SuperButton btnTakePhoto, ConstraintLayout clEmptyView,
            ImageView empty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPickPhoto = btnPickPhoto;
        this.btnTakePhoto = btnTakePhoto;
        this.clEmptyView = clEmptyView;
        this.empty = empty;
    }

    @NonNull
    public static ActivityRebarMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRebarMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is what lets ViewDataBinding pick the binding class mapped to
        // activity_rebar_main.
        return ViewDataBinding.<ActivityRebarMainBinding>inflateInternal(inflater, R.layout.activity_rebar_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRebarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRebarMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and false, the inflated tree has no parent, so the caller must attach
        // the returned root itself.
        return ViewDataBinding.<ActivityRebarMainBinding>inflateInternal(inflater, R.layout.activity_rebar_main, null, false, component);
    }

    public static ActivityRebarMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRebarMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The protected ViewDataBinding.bind returns the base binding type, so the result is cast
        // to this class.
        return (ActivityRebarMainBinding)bind(component, view, R.layout.activity_rebar_main);
    }
}
