/*
 * Declares the data-binding type for a layout holding a toolbar binding and a map view. Both
 * fields are public final and set once by the protected constructor from a concrete subclass. All
 * inflate and bind overloads go through ViewDataBinding with this layout's id, either with
 * DataBindingUtil's default component or with a component the caller passes.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.sytevio.utils.init.databinding.CommonToolbarBinding;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityLocationSosBinding extends ViewDataBinding {
  /**
   * Toolbar binding wrapping a view inside the layout; the subclass sets it to null when that view
   * is absent.
   */
  public final CommonToolbarBinding inTitle;

  /**
   * Map view from the layout; it is exposed directly so the owning screen can drive its lifecycle
   * and contents.
   */
  public final MapView sosMapview;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected ActivityLocationSosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarBinding inTitle, MapView sosMapview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inTitle = inTitle;
    this.sosMapview = sosMapview;
  }

  @NonNull
  public static ActivityLocationSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless it was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout, attaching it to root only if attachToRoot is true.
    return ViewDataBinding.<ActivityLocationSosBinding>inflateInternal(inflater, R.layout.activity_location_sos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityLocationSosBinding>inflateInternal(inflater, R.layout.activity_location_sos, null, false, component);
  }

  @NonNull
  public static ActivityLocationSosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationSosBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for this layout id on view, then casts it to this type.
    return (ActivityLocationSosBinding)bind(component, view, R.layout.activity_location_sos);
  }
}
