/*
 * Declares the data-binding holder for the rectify_detail layout: a status button, a bottom
 * container, a photo, two line views, and text views for date, name, two actions and two task
 * tabs. Each inflate and bind overload passes R.layout.rectify_detail to ViewDataBinding, which
 * uses its mapper to create the concrete subclass that fills these fields. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The class stays abstract, so callers hold
 * this type.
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

public abstract class RectifyDetailBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton btnStatus;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivPhoto;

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
  public final TextView tvTaskDetail;

  @NonNull
  public final TextView tvTaskProgress;

  /**
   * The subclass passes views cast in exactly this order, so any change here must be mirrored
   * there. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected RectifyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton btnStatus, ConstraintLayout clBottom, ImageView ivPhoto, View lineTaskDetail,
      View lineTaskProgress, TextView tvDate, TextView tvName, TextView tvRefunse, TextView tvSure,
      TextView tvTaskDetail, TextView tvTaskProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStatus = btnStatus;
    this.clBottom = clBottom;
    this.ivPhoto = ivPhoto;
    this.lineTaskDetail = lineTaskDetail;
    this.lineTaskProgress = lineTaskProgress;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvRefunse = tvRefunse;
    this.tvSure = tvSure;
    this.tvTaskDetail = tvTaskDetail;
    this.tvTaskProgress = tvTaskProgress;
  }

  @NonNull
  public static RectifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RectifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the resource to inflate and the binding class the mapper returns.
    return ViewDataBinding.<RectifyDetailBinding>inflateInternal(inflater, R.layout.rectify_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RectifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RectifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached, with no parent layout params, and the caller must place it.
    return ViewDataBinding.<RectifyDetailBinding>inflateInternal(inflater, R.layout.rectify_detail, null, false, component);
  }

  @NonNull
  public static RectifyDetailBinding bind(@NonNull View view) {
    // Binds an already inflated rectify_detail view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RectifyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from rectify_detail, because the mapper picks the
    // class by layout id.
    return (RectifyDetailBinding)bind(component, view, R.layout.rectify_detail);
  }
}
