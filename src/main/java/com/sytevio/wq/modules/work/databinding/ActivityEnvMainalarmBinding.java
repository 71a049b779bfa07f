/*
 * Holds typed references to the views of layout activity_env_mainalarm: a RecyclerView, an
 * included toolbar exposed as its own CommonToolbarBinding, and a TextView. It also offers static
 * entry points that inflate or attach that layout. Each inflate or bind variant without a
 * component argument passes DataBindingUtil's default component to its deprecated counterpart.
 * That counterpart asks ViewDataBinding to do the work and returns the result typed as this class.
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

import com.sytevio.utils.init.databinding.CommonToolbarBinding;
import com.sytevio.wq.modules.work.R;

/**
 * DataBinding base class for R.layout.activity_env_mainalarm.
 */
public abstract class ActivityEnvMainalarmBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclePrj;

  @NonNull
  public final CommonToolbarBinding title;

  @NonNull
  public final TextView tvMore;

  /**
   * The three view fields are final and set only here. The implementing subclass supplies them
   * from the views it located, so title arrives as a binding object rather than a raw View.
   */
  protected ActivityEnvMainalarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclePrj, CommonToolbarBinding title, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclePrj = recyclePrj;
    this.title = title;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ActivityEnvMainalarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnvMainalarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<ActivityEnvMainalarmBinding>inflateInternal(inflater, R.layout.activity_env_mainalarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnvMainalarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnvMainalarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not yet in any
    // hierarchy and the caller must add it.
    return ViewDataBinding.<ActivityEnvMainalarmBinding>inflateInternal(inflater, R.layout.activity_env_mainalarm, null, false, component);
  }

  public static ActivityEnvMainalarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnvMainalarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding finds or creates for this view belongs to
    // activity_env_mainalarm.
    return (ActivityEnvMainalarmBinding)bind(component, view, R.layout.activity_env_mainalarm);
  }
}
