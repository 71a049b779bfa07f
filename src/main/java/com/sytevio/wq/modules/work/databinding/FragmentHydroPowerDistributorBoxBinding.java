/*
 * Declares the typed view fields for the data-binding form of the
 * fragment_hydro_power_distributor_box layout: a map view, three ring progress views with three
 * text views, a city TextView, a search field and a background view. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The class is
 * abstract, and its fields are filled only through the protected constructor, which a subclass
 * calls with the views it has located.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.zz.kt.view.RingProgressView;

import com.baidu.mapapi.map.TextureMapView;
import com.sytevio.wq.modules.work.R;

public abstract class FragmentHydroPowerDistributorBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseCity;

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
  public final PmsEditText searchEditText;

  @NonNull
  public final View viewBg;

  @NonNull
  public final RingProgressView warningBoxProgressView;

  @NonNull
  public final TextView warningBoxTextView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields tracked.
   * The view arguments are stored as given, in parameter order, not in the order a subclass finds
   * them.
   */
  protected FragmentHydroPowerDistributorBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chooseCity, TextureMapView mapView,
      RingProgressView monitoringProjectProgressView, TextView monitoringProjectTextView,
      RingProgressView powerBoxProgressView, TextView powerBoxTextView, PmsEditText searchEditText,
      View viewBg, RingProgressView warningBoxProgressView, TextView warningBoxTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCity = chooseCity;
    this.mapView = mapView;
    this.monitoringProjectProgressView = monitoringProjectProgressView;
    this.monitoringProjectTextView = monitoringProjectTextView;
    this.powerBoxProgressView = powerBoxProgressView;
    this.powerBoxTextView = powerBoxTextView;
    this.searchEditText = searchEditText;
    this.viewBg = viewBg;
    this.warningBoxProgressView = warningBoxProgressView;
    this.warningBoxTextView = warningBoxTextView;
  }

  @NonNull
  public static FragmentHydroPowerDistributorBoxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which inflates with no parent
    // and does not attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHydroPowerDistributorBoxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHydroPowerDistributorBoxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout ID and creates the binding for it. With attachToRoot
    // true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentHydroPowerDistributorBoxBinding>inflateInternal(inflater, R.layout.fragment_hydro_power_distributor_box, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHydroPowerDistributorBoxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHydroPowerDistributorBoxBinding>inflateInternal(inflater, R.layout.fragment_hydro_power_distributor_box, null, false, component);
  }

  public static FragmentHydroPowerDistributorBoxBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHydroPowerDistributorBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout ID is of this type. bind matches the
    // layout by ID, so view must be that layout's root.
    return (FragmentHydroPowerDistributorBoxBinding)bind(component, view, R.layout.fragment_hydro_power_distributor_box);
  }
}
