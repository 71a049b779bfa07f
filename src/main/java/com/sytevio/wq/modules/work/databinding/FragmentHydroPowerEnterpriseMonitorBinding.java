/*
 * Abstract data-binding class for the fragment_hydro_power_enterprise_monitor layout. It holds
 * final references to a map view, an ImageView, and three ring progress views each paired with a
 * TextView. Each inflate overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which calls
 * ViewDataBinding.inflateInternal with this layout's ID. bind forwards the same way to
 * ViewDataBinding.bind. Subclasses pass the located views into the protected constructor, which
 * stores them once.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.zz.kt.view.RingProgressView;

import com.baidu.mapapi.map.TextureMapView;
import com.sytevio.wq.modules.work.R;

public abstract class FragmentHydroPowerEnterpriseMonitorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blueDot;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RingProgressView monitoringProjectProgressView;

  @NonNull
  public final TextView monitoringProjectTextView;

  @NonNull
  public final RingProgressView powerBoxProgressView;

  @NonNull
  public final TextView powerBoxTextView;

  @NonNull
  public final RingProgressView warningBoxProgressView;

  @NonNull
  public final TextView warningBoxTextView;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The eight views
   * are assigned in declaration order and are not null-checked here.
   */
  protected FragmentHydroPowerEnterpriseMonitorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView blueDot, TextureMapView mapView,
      RingProgressView monitoringProjectProgressView, TextView monitoringProjectTextView,
      RingProgressView powerBoxProgressView, TextView powerBoxTextView,
      RingProgressView warningBoxProgressView, TextView warningBoxTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueDot = blueDot;
    this.mapView = mapView;
    this.monitoringProjectProgressView = monitoringProjectProgressView;
    this.monitoringProjectTextView = monitoringProjectTextView;
    this.powerBoxProgressView = powerBoxProgressView;
    this.powerBoxTextView = powerBoxTextView;
    this.warningBoxProgressView = warningBoxProgressView;
    this.warningBoxTextView = warningBoxTextView;
  }

  @NonNull
  public static FragmentHydroPowerEnterpriseMonitorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHydroPowerEnterpriseMonitorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHydroPowerEnterpriseMonitorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHydroPowerEnterpriseMonitorBinding>inflateInternal(inflater, R.layout.fragment_hydro_power_enterprise_monitor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHydroPowerEnterpriseMonitorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentHydroPowerEnterpriseMonitorBinding>inflateInternal(inflater, R.layout.fragment_hydro_power_enterprise_monitor, null, false, component);
  }

  public static FragmentHydroPowerEnterpriseMonitorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHydroPowerEnterpriseMonitorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the layout ID maps to. view should be the root of this layout so that
    // the lookup matches.
    return (FragmentHydroPowerEnterpriseMonitorBinding)bind(component, view, R.layout.fragment_hydro_power_enterprise_monitor);
  }
}
