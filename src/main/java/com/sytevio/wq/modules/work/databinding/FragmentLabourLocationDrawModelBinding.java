/*
 * Exposes the two named views of fragment_labour_location_draw_model, photoView (a
 * LabourLocationBluetoothDrawModelView) and regionChoiceView (a TextView), and provides factories
 * to inflate the layout or attach to an existing view. The overloads without a component use
 * DataBindingUtil's default and delegate to those that take one. Those tie
 * R.layout.fragment_labour_location_draw_model to this type through ViewDataBinding.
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
 * Data binding base class for fragment_labour_location_draw_model. Fields: photoView, regionChoiceView.
 */
public abstract class FragmentLabourLocationDrawModelBinding extends ViewDataBinding {
  /**
   * Set once by the subclass from bindings[1] and never reassigned.
   */
  @NonNull
  public final cn.dorbetec.zz.location.view.LabourLocationBluetoothDrawModelView photoView;

  @NonNull
  public final android.widget.TextView regionChoiceView;

  /**
   * Receives the views already cast by the subclass; the subclass passes a local field count of 0.
   */
  protected FragmentLabourLocationDrawModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.dorbetec.zz.location.view.LabourLocationBluetoothDrawModelView photoView,
      android.widget.TextView regionChoiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.regionChoiceView = regionChoiceView;
  }

  @NonNull
  public static FragmentLabourLocationDrawModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands on root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLabourLocationDrawModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate path for this layout when a parent may be given.
    return ViewDataBinding.<FragmentLabourLocationDrawModelBinding>inflateInternal(inflater, R.layout.fragment_labour_location_draw_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLabourLocationDrawModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLabourLocationDrawModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentLabourLocationDrawModelBinding>inflateInternal(inflater, R.layout.fragment_labour_location_draw_model, null, false, component);
  }

  public static FragmentLabourLocationDrawModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLabourLocationDrawModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_labour_location_draw_model.
    return (FragmentLabourLocationDrawModelBinding)bind(component, view, R.layout.fragment_labour_location_draw_model);
  }
}
