/*
 * Declares the typed handles for the person lucus screen's views. These are a toolbar include,
 * start and end time rows with their text views, a map view, a button, and the viewMap and
 * viewEarth panels, each holding a text view. Each inflate and bind overload that omits a
 * component resolves DataBindingUtil's default one and forwards to a deprecated overload. That
 * overload calls ViewDataBinding with the activity_person_lucus layout id. A subclass supplies
 * every view to the constructor, and the final fields keep those references for the binding's
 * lifetime.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityPersonLucusBinding extends ViewDataBinding {

  /**
   * A binding object for the included toolbar layout, not a view; the subclass registers it as a
   * child binding.
   */
  @NonNull
  public final CommonToolbarNewPagerBinding commonToolbar;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ImageView locusBtn;

  /**
   * Map widget from the com.baidu.mapapi library, stored here as is.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final TextView tvEarth;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final RelativeLayout viewEarth;

  @NonNull
  public final RelativeLayout viewMap;

  /**
   * The twelve view arguments come in alphabetical field order rather than layout order, so a
   * subclass must pass them in exactly this sequence.
   */
  protected ActivityPersonLucusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarNewPagerBinding commonToolbar, LinearLayout llEndTime, LinearLayout llStartTime,
      LinearLayout llTime, ImageView locusBtn, MapView mMapView, TextView tvEarth,
      TextView tvEndTime, TextView tvMap, TextView tvStartTime, RelativeLayout viewEarth,
      RelativeLayout viewMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.llTime = llTime;
    this.locusBtn = locusBtn;
    this.mMapView = mMapView;
    this.tvEarth = tvEarth;
    this.tvEndTime = tvEndTime;
    this.tvMap = tvMap;
    this.tvStartTime = tvStartTime;
    this.viewEarth = viewEarth;
    this.viewMap = viewMap;
  }

  @NonNull
  public static ActivityPersonLucusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the root is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonLucusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonLucusBinding>inflateInternal(inflater, R.layout.activity_person_lucus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonLucusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonLucusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityPersonLucusBinding>inflateInternal(inflater, R.layout.activity_person_lucus, null, false, component);
  }

  public static ActivityPersonLucusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonLucusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_person_lucus.
    return (ActivityPersonLucusBinding)bind(component, view, R.layout.activity_person_lucus);
  }
}
