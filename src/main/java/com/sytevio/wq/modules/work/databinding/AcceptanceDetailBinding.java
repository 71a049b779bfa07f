/*
 * Declares the data-binding class for the acceptance_detail layout, extending ViewDataBinding
 * instead of doing its own id lookups. The class is abstract, so its static inflate and bind
 * methods get instances from ViewDataBinding. ViewDataBinding builds the view tree, or takes an
 * existing one, for R.layout.acceptance_detail and returns the concrete binding. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one.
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

public abstract class AcceptanceDetailBinding extends ViewDataBinding {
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
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * variables; the view fields are stored as given, with no null checks here.
   */
  protected AcceptanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static AcceptanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcceptanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes straight to inflateInternal, so attaching is left to the inflater rather
    // than done with a separate addView call.
    return ViewDataBinding.<AcceptanceDetailBinding>inflateInternal(inflater, R.layout.acceptance_detail, parent, attachToParent, component);
  }

  @NonNull
  public static AcceptanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcceptanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<AcceptanceDetailBinding>inflateInternal(inflater, R.layout.acceptance_detail, null, false, component);
  }

  @NonNull
  public static AcceptanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcceptanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind resolves the binding for the given layout id; the cast
    // expects it to yield an AcceptanceDetailBinding.
    return (AcceptanceDetailBinding)bind(component, view, R.layout.acceptance_detail);
  }
}
