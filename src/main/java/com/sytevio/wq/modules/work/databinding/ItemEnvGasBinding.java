/*
 * Declares the views of the item_env_gas layout as fields of an abstract data-binding class: two
 * RecyclerViews, a LineChartView and two TextViews. Every inflate and bind overload ends in a
 * ViewDataBinding helper that creates the concrete subclass, such as ItemEnvGasBindingImpl. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated variants that take one. getRoot and the rebinding machinery come from
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.widge.LineChartView;

import com.sytevio.wq.modules.work.R;

/**
 * Abstract: views and dirty-state handling are filled in by a subclass, which passes the matched
 * views up through the constructor.
 */
public abstract class ItemEnvGasBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dashView;

  @NonNull
  public final LineChartView lineChartGas;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvDescri;

  @NonNull
  public final TextView tvGasTime;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. ItemEnvGasBindingImpl
   * passes 0.
   */
  protected ItemEnvGasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dashView, LineChartView lineChartGas, RecyclerView recycle, TextView tvDescri,
      TextView tvGasTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashView = dashView;
    this.lineChartGas = lineChartGas;
    this.recycle = recycle;
    this.tvDescri = tvDescri;
    this.tvGasTime = tvGasTime;
  }

  @NonNull
  public static ItemEnvGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemEnvGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_env_gas into the given root and returns the binding
    // built for it, typed by the explicit generic argument.
    return ViewDataBinding.<ItemEnvGasBinding>inflateInternal(inflater, R.layout.item_env_gas, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnvGasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemEnvGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path without a parent: nothing is attached, and the root gets no layout params from
    // a container.
    return ViewDataBinding.<ItemEnvGasBinding>inflateInternal(inflater, R.layout.item_env_gas, null, false, component);
  }

  public static ItemEnvGasBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_env_gas, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemEnvGasBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind matches the view to this layout id and creates its binding.
    // The cast narrows the result to this type.
    return (ItemEnvGasBinding)bind(component, view, R.layout.item_env_gas);
  }
}
