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

public abstract class FragmentVideoUnmonitorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUnmonitorNum;

  /**
   * The subclass constructor sets tvUnmonitorNum once. _localFieldCount goes to the superclass for
   * field observation.
   */
  protected FragmentVideoUnmonitorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvUnmonitorNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUnmonitorNum = tvUnmonitorNum;
  }

  @NonNull
  public static FragmentVideoUnmonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component current at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoUnmonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and the result is cast to
    // this type.
    return ViewDataBinding.<FragmentVideoUnmonitorBinding>inflateInternal(inflater, R.layout.fragment_video_unmonitor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoUnmonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoUnmonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given container layout params.
    return ViewDataBinding.<FragmentVideoUnmonitorBinding>inflateInternal(inflater, R.layout.fragment_video_unmonitor, null, false, component);
  }

  public static FragmentVideoUnmonitorBinding bind(@NonNull View view) {
    // Same default-component forwarding as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoUnmonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds from view.
    return (FragmentVideoUnmonitorBinding)bind(component, view, R.layout.fragment_video_unmonitor);
  }
}
