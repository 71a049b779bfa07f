/*
 * Declares the typed view handles for the submit-task schedule layout and the static entry points
 * that produce them. Each inflate overload ends in inflateInternal with the
 * layout_schedule_submit_task resource and casts the result. Each bind overload hands an already
 * inflated view to ViewDataBinding.bind with the same resource. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(), and the constructor only stores the thirteen
 * views a subclass passes in.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.zz.construction.base.kt.view.EditTextWithScrollView;

import com.sytevio.wq.modules.work.R;

public abstract class LayoutScheduleSubmitTaskBinding extends ViewDataBinding {
  public final View emptyView;

  public final View emptyView1;

  public final View emptyView2;

  public final View emptyView3;

  public final TextView scheduleFillInfo;

  public final EditTextWithScrollView scheduleFillInfoEdit;

  public final TextView scheduleFillInfoTextLength;

  public final TextView schedulePhotos;

  public final LinearLayout schedulePhotosLayout;

  public final TextView schedulePhotosNum;

  public final TextView submitBtn;

  public final TextView tvScheduleTime;

  public final TextView tvScheduleType;

  /**
   * This parameter order is the contract a subclass constructor must follow when it casts its slot
   * array; LayoutScheduleSubmitTaskBindingImpl passes 0 for _localFieldCount.
   */
  protected LayoutScheduleSubmitTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, View emptyView1, View emptyView2, View emptyView3,
      TextView scheduleFillInfo, EditTextWithScrollView scheduleFillInfoEdit,
      TextView scheduleFillInfoTextLength, TextView schedulePhotos,
      LinearLayout schedulePhotosLayout, TextView schedulePhotosNum, TextView submitBtn,
      TextView tvScheduleTime, TextView tvScheduleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.emptyView1 = emptyView1;
    this.emptyView2 = emptyView2;
    this.emptyView3 = emptyView3;
    this.scheduleFillInfo = scheduleFillInfo;
    this.scheduleFillInfoEdit = scheduleFillInfoEdit;
    this.scheduleFillInfoTextLength = scheduleFillInfoTextLength;
    this.schedulePhotos = schedulePhotos;
    this.schedulePhotosLayout = schedulePhotosLayout;
    this.schedulePhotosNum = schedulePhotosNum;
    this.submitBtn = submitBtn;
    this.tvScheduleTime = tvScheduleTime;
    this.tvScheduleType = tvScheduleType;
  }

  @NonNull
  public static LayoutScheduleSubmitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScheduleSubmitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal returning the binding registered for this layout id; with
    // attachToRoot true the inflated tree is added to root.
    return (LayoutScheduleSubmitTaskBinding)inflateInternal(inflater, R.layout.layout_schedule_submit_task, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutScheduleSubmitTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScheduleSubmitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself and no container layout params are applied.
    return (LayoutScheduleSubmitTaskBinding)inflateInternal(inflater, R.layout.layout_schedule_submit_task, null, false, bindingComponent);
  }

  public static LayoutScheduleSubmitTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScheduleSubmitTaskBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view already inflated from layout_schedule_submit_task; the cast to this type
    // depends on the view matching that layout.
    return (LayoutScheduleSubmitTaskBinding)bind(bindingComponent, view, R.layout.layout_schedule_submit_task);
  }
}
