/*
 * Declares the data-binding class for the fragment_device layout, exposing its tvLift and tvTower
 * text views. The binding object itself comes from ViewDataBinding, either through inflateInternal
 * or bind with this layout id, which yields the concrete subclass. The non-deprecated overloads
 * only add the default binding component and forward to the deprecated ones.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public abstract class FragmentDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLift;

  @NonNull
  public final TextView tvTower;

  /**
   * Subclasses pass the view references found in the layout; _localFieldCount is how many
   * observable fields ViewDataBinding tracks for this binding.
   */
  protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLift, TextView tvTower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLift = tvLift;
    this.tvTower = tvTower;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater,ViewGroup,boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_device and returns the binding registered for that layout id, cast to this
    // type.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_device layout, since the lookup is keyed by
   * that layout id.
   */
  public static FragmentDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding for this view and layout id; the cast relies on that
    // layout mapping to this class.
    return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
  }
}
