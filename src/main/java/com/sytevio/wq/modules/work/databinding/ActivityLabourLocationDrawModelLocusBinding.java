/*
 * Declares the data-binding type for a layout with an included toolbar, start and end time texts,
 * a division text, a region text, an image button and a custom drawing view. Its fields are set
 * once by the protected constructor, which a concrete subclass calls with views already found in
 * the layout. All static inflate and bind overloads lead to ViewDataBinding: the overloads without
 * a component pass DataBindingUtil's default component. The deprecated overloads pass the caller's
 * component on to inflateInternal or bind, with this layout's id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.zz.location.view.LabourLocationBluetoothDrawModelView;

import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityLabourLocationDrawModelLocusBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included toolbar layout, not a plain view, so its own bindings and
   * lifecycle are driven through this object.
   */
  public final CommonToolbarNewPagerBinding commonToolbar;

  public final TextView divisionTextView;

  public final TextView endTimeTextView;

  public final ImageView locusBtn;

  /**
   * Custom drawing view from a location library; it is exposed as its concrete type so callers can
   * use its own API.
   */
  public final LabourLocationBluetoothDrawModelView photoView;

  public final TextView regionChoiceView;

  public final TextView startTimeTextView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 1, for
   * the toolbar binding.
   */
  protected ActivityLabourLocationDrawModelLocusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarNewPagerBinding commonToolbar, TextView divisionTextView,
      TextView endTimeTextView, ImageView locusBtn, LabourLocationBluetoothDrawModelView photoView,
      TextView regionChoiceView, TextView startTimeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.divisionTextView = divisionTextView;
    this.endTimeTextView = endTimeTextView;
    this.locusBtn = locusBtn;
    this.photoView = photoView;
    this.regionChoiceView = regionChoiceView;
    this.startTimeTextView = startTimeTextView;
  }

  @NonNull
  public static ActivityLabourLocationDrawModelLocusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLabourLocationDrawModelLocusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout, optionally attaching it to root, and returns the binding built for it,
    // cast to this type.
    return ViewDataBinding.<ActivityLabourLocationDrawModelLocusBinding>inflateInternal(inflater, R.layout.activity_labour_location_draw_model_locus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLabourLocationDrawModelLocusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is not attached to any view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLabourLocationDrawModelLocusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the inflated view has no parent and no parent layout parameters.
    return ViewDataBinding.<ActivityLabourLocationDrawModelLocusBinding>inflateInternal(inflater, R.layout.activity_labour_location_draw_model_locus, null, false, component);
  }

  @NonNull
  public static ActivityLabourLocationDrawModelLocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLabourLocationDrawModelLocusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and casts it to this
    // type.
    return (ActivityLabourLocationDrawModelLocusBinding)bind(component, view, R.layout.activity_labour_location_draw_model_locus);
  }
}
