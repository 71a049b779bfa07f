/*
 * Abstract data-binding holder for the fragment_member layout that exposes its three text views as
 * public final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_member, and each bind overload ends in ViewDataBinding.bind with the same id,
 * so the framework builds the concrete subclass that maps this layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLift;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvTower;

  /**
   * The concrete subclass calls this with the views it pulled from the inflated tree, and the
   * argument order must match the fields. _localFieldCount goes to the base class, which uses it
   * to size its tracking of observed fields.
   */
  protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLift, TextView tvSignal, TextView tvTower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLift = tvLift;
    this.tvSignal = tvSignal;
    this.tvTower = tvTower;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null it supplies layout params for the new view, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from fragment_member, since it binds to that
   * view rather than inflating a new one.
   */
  public static FragmentMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }
}
