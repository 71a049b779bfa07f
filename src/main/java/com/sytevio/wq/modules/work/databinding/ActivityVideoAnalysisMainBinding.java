/*
 * Declares the data binding type for the activity_video_analysis_main layout, exposing the
 * offlineView RecyclerView. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. Those
 * overloads call ViewDataBinding's internal inflate or bind with this layout id, which returns the
 * concrete binding instance.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.wq.modules.work.R;

public abstract class ActivityVideoAnalysisMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView offlineView;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks, and is
   * passed straight to ViewDataBinding.
   */
  protected ActivityVideoAnalysisMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView offlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offlineView = offlineView;
  }

  @NonNull
  public static ActivityVideoAnalysisMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so most callers never supply one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAnalysisMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for the given
    // layout id, without a cast at the call site.
    return ViewDataBinding.<ActivityVideoAnalysisMainBinding>inflateInternal(inflater, R.layout.activity_video_analysis_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoAnalysisMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAnalysisMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoAnalysisMainBinding>inflateInternal(inflater, R.layout.activity_video_analysis_main, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static ActivityVideoAnalysisMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoAnalysisMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the generic binding for the layout id, so the result is cast to
    // this type.
    return (ActivityVideoAnalysisMainBinding)bind(component, view, R.layout.activity_video_analysis_main);
  }
}
