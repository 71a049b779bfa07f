/*
 * Declares the views of the schedule company report form as final fields and offers static
 * factories that create them through the data binding runtime. Each inflate and bind overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes one. That overload passes this layout's id to ViewDataBinding's
 * inflateInternal or bind. The class is abstract: the runtime returns a concrete subclass that
 * fills the fields from the inflated hierarchy.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public abstract class LayoutScheduleCompanyReportFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView ctrlRankTitle;

  @NonNull
  public final TextView delayRankTitle;

  @NonNull
  public final TextView projectDelayNum;

  @NonNull
  public final TextView projectDelayNumValue;

  @NonNull
  public final TextView projectNormalNum;

  @NonNull
  public final TextView projectNormalNumValue;

  @NonNull
  public final TextView projectTotalNum;

  @NonNull
  public final TextView projectTotalNumValue;

  @NonNull
  public final XRecyclerView rvCtrl;

  @NonNull
  public final XRecyclerView rvDelay;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final TabLayout tbCtrl;

  @NonNull
  public final TextView tvCtrlRankOperation;

  @NonNull
  public final TextView tvDelayRankOperation;

  /**
   * Receives views that a subclass has already located. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable local fields the binding tracks.
   */
  protected LayoutScheduleCompanyReportFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ctrlRankTitle, TextView delayRankTitle,
      TextView projectDelayNum, TextView projectDelayNumValue, TextView projectNormalNum,
      TextView projectNormalNumValue, TextView projectTotalNum, TextView projectTotalNumValue,
      XRecyclerView rvCtrl, XRecyclerView rvDelay, ConstraintLayout tagLayout, TabLayout tbCtrl,
      TextView tvCtrlRankOperation, TextView tvDelayRankOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctrlRankTitle = ctrlRankTitle;
    this.delayRankTitle = delayRankTitle;
    this.projectDelayNum = projectDelayNum;
    this.projectDelayNumValue = projectDelayNumValue;
    this.projectNormalNum = projectNormalNum;
    this.projectNormalNumValue = projectNormalNumValue;
    this.projectTotalNum = projectTotalNum;
    this.projectTotalNumValue = projectTotalNumValue;
    this.rvCtrl = rvCtrl;
    this.rvDelay = rvDelay;
    this.tagLayout = tagLayout;
    this.tbCtrl = tbCtrl;
    this.tvCtrlRankOperation = tvCtrlRankOperation;
    this.tvDelayRankOperation = tvDelayRankOperation;
  }

  @NonNull
  public static LayoutScheduleCompanyReportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps this overload in step with whatever default component has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScheduleCompanyReportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_schedule_company_report_form under root and returns
    // the binding, cast to this type.
    return ViewDataBinding.<LayoutScheduleCompanyReportFormBinding>inflateInternal(inflater, R.layout.layout_schedule_company_report_form, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScheduleCompanyReportFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the root's layout_ attributes are not turned into LayoutParams until it
    // is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScheduleCompanyReportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new hierarchy is attached to nothing.
    return ViewDataBinding.<LayoutScheduleCompanyReportFormBinding>inflateInternal(inflater, R.layout.layout_schedule_company_report_form, null, false, component);
  }

  public static LayoutScheduleCompanyReportFormBinding bind(@NonNull View view) {
    // Binds a view hierarchy that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScheduleCompanyReportFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to create. The cast holds only for a view
    // inflated from this layout.
    return (LayoutScheduleCompanyReportFormBinding)bind(component, view, R.layout.layout_schedule_company_report_form);
  }
}
