/*
 * Gives typed access to the fragment_labour_location_map layout through six final fields: a check
 * box, a MapView, two text views and two plain views. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that already holds
 * the layout. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass locates the views and fills the fields through the protected constructor.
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
 * Data binding base class for fragment_labour_location_map. Fields: infoCheckBox, mMapView, tvEarth, tvMap, viewEarth, viewMap.
 */
public abstract class FragmentLabourLocationMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox infoCheckBox;

  @NonNull
  public final com.baidu.mapapi.map.MapView mMapView;

  @NonNull
  public final android.widget.TextView tvEarth;

  @NonNull
  public final android.widget.TextView tvMap;

  @NonNull
  public final android.view.View viewEarth;

  @NonNull
  public final android.view.View viewMap;

  /**
   * Stores views already found in the inflated hierarchy. _localFieldCount goes to ViewDataBinding
   * unchanged, and the subclass passes 0.
   */
  protected FragmentLabourLocationMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox infoCheckBox,
      com.baidu.mapapi.map.MapView mMapView,
      android.widget.TextView tvEarth,
      android.widget.TextView tvMap,
      android.view.View viewEarth,
      android.view.View viewMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoCheckBox = infoCheckBox;
    this.mMapView = mMapView;
    this.tvEarth = tvEarth;
    this.tvMap = tvMap;
    this.viewEarth = viewEarth;
    this.viewMap = viewMap;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root. With false, root may be null and at
   * most supplies layout parameters.
   */
  @NonNull
  public static FragmentLabourLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLabourLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLabourLocationMapBinding>inflateInternal(inflater, R.layout.fragment_labour_location_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in a view tree.
   */
  @NonNull
  public static FragmentLabourLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLabourLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLabourLocationMapBinding>inflateInternal(inflater, R.layout.fragment_labour_location_map, null, false, component);
  }

  /**
   * The view must be the root of a fragment_labour_location_map hierarchy, because the cast
   * assumes the binding found or created for it is of this type.
   */
  public static FragmentLabourLocationMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLabourLocationMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLabourLocationMapBinding)bind(component, view, R.layout.fragment_labour_location_map);
  }
}
