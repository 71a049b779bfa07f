/*
 * Holds typed references to the views of the monitor_videocenter_project_main layout and provides
 * the static entry points that create or attach such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the
 * library's bind with the same id, so callers never construct the class directly. The concrete
 * subclass's constructor supplies every field from the mapped views. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

/**
 * Abstract so the data binding library can return a layout-specific subclass, which fills these
 * fields once during construction; the fields are final and never reassigned.
 */
public abstract class MonitorVideocenterProjectMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView icRefresh;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout linTab;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final TextView tvCameraCount;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTabMoitor;

  @NonNull
  public final TextView tvTabPhotography;

  @NonNull
  public final View vTab;

  /**
   * Only subclasses call this; _localFieldCount is the number of observable fields the subclass
   * tracks, and it goes straight to ViewDataBinding.
   */
  protected MonitorVideocenterProjectMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, FrameLayout flContainer,
      ImageView icRefresh, ImageView ivTips, LinearLayout linTab, LinearLayout llRefresh,
      TextView tvCameraCount, TextView tvRate, TextView tvRefresh, TextView tvTabMoitor,
      TextView tvTabPhotography, View vTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.flContainer = flContainer;
    this.icRefresh = icRefresh;
    this.ivTips = ivTips;
    this.linTab = linTab;
    this.llRefresh = llRefresh;
    this.tvCameraCount = tvCameraCount;
    this.tvRate = tvRate;
    this.tvRefresh = tvRefresh;
    this.tvTabMoitor = tvTabMoitor;
    this.tvTabPhotography = tvTabPhotography;
    this.vTab = vTab;
  }

  @NonNull
  public static MonitorVideocenterProjectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorVideocenterProjectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonitorVideocenterProjectMainBinding>inflateInternal(inflater, R.layout.monitor_videocenter_project_main, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorVideocenterProjectMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorVideocenterProjectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<MonitorVideocenterProjectMainBinding>inflateInternal(inflater, R.layout.monitor_videocenter_project_main, null, false, component);
  }

  public static MonitorVideocenterProjectMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorVideocenterProjectMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that is already inflated instead of inflating a new one; the view is
    // expected to be the root of this same layout.
    return (MonitorVideocenterProjectMainBinding)bind(component, view, R.layout.monitor_videocenter_project_main);
  }
}
