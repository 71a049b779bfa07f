/*
 * Declares the data binding class for the hotwork_detail layout: thirteen view fields set by a
 * protected constructor, plus static inflate and bind entry points. Every entry point funnels into
 * ViewDataBinding, either inflateInternal with R.layout.hotwork_detail or bind with that layout
 * ID. The overloads without a component argument first fetch
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, the instances returned are
 * of a subclass that passes the views to the constructor; no ID lookups happen here.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;
import com.sytevio.wq.modules.work.R;

public abstract class HotworkDetailBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton btnStatus;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * The three line views are typed as plain View, so any view class with their IDs fits.
   */
  @NonNull
  public final View lineTaskCheck;

  @NonNull
  public final View lineTaskDetail;

  @NonNull
  public final View lineTaskProgress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefunse;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTaskCheck;

  @NonNull
  public final TextView tvTaskDetail;

  @NonNull
  public final TextView tvTaskProgress;

  /**
   * Protected, so only subclasses construct it. _bindingComponent, _root and _localFieldCount go
   * straight to ViewDataBinding, and the remaining views are stored as given without checks.
   */
  protected HotworkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton btnStatus, ConstraintLayout clBottom, ImageView ivPhoto, View lineTaskCheck,
      View lineTaskDetail, View lineTaskProgress, TextView tvDate, TextView tvName,
      TextView tvRefunse, TextView tvSure, TextView tvTaskCheck, TextView tvTaskDetail,
      TextView tvTaskProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStatus = btnStatus;
    this.clBottom = clBottom;
    this.ivPhoto = ivPhoto;
    this.lineTaskCheck = lineTaskCheck;
    this.lineTaskDetail = lineTaskDetail;
    this.lineTaskProgress = lineTaskProgress;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvRefunse = tvRefunse;
    this.tvSure = tvSure;
    this.tvTaskCheck = tvTaskCheck;
    this.tvTaskDetail = tvTaskDetail;
    this.tvTaskProgress = tvTaskProgress;
  }

  @NonNull
  public static HotworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot straight through to the inflation, unlike the view binding classes in
    // this package, which always inflate detached and add the view themselves.
    return HotworkDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets callers choose the binding component; the other overloads in
    // this class pass the default one.
    return ViewDataBinding.<HotworkDetailBinding>inflateInternal(inflater, R.layout.hotwork_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HotworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return HotworkDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no layout params from a parent and no attachment.
    return ViewDataBinding.<HotworkDetailBinding>inflateInternal(inflater, R.layout.hotwork_detail, null, false, component);
  }

  @NonNull
  public static HotworkDetailBinding bind(@NonNull View view) {
    return HotworkDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotworkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.hotwork_detail being a
    // HotworkDetailBinding.
    return (HotworkDetailBinding)bind(component, view, R.layout.hotwork_detail);
  }
}
