/*
 * Declares the data-binding holder for the ft_inspect_index layout: twenty-eight public view
 * fields, with XSwipeRefreshLayout refreshLayout among them. The inflate and bind factories all
 * pass R.layout.ft_inspect_index to ViewDataBinding helpers, which use that id to construct the
 * concrete binding. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads. Callers receive
 * this abstract type and reach views through the fields.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.commonmodule.widge.CircleTextView;
import cn.dorbetec.zz.java.widge.PmsInspectProgressView;

import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.ProgressView;

/**
 * Abstract because the field assignment and dirty-flag handling live in a subclass that the data
 * binding helpers build from the layout id.
 */
public abstract class FtInspectIndexBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final PmsInspectProgressView pmsInspectProgress;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final XSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView statisticsBtn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  /**
   * tv4 and tv9 are typed as plain View, unlike the other tvN fields, so they carry no TextView
   * methods.
   */
  @NonNull
  public final View tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final View tv9;

  @NonNull
  public final TextView tvChanged;

  @NonNull
  public final TextView tvChangedMy;

  @NonNull
  public final CircleTextView tvDotChanged;

  @NonNull
  public final CircleTextView tvDotRetest;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHandleNumber;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvQualifiedRate;

  @NonNull
  public final TextView tvRetest;

  @NonNull
  public final TextView tvRetestMy;

  @NonNull
  public final TextView tvTotalTask;

  @NonNull
  public final TextView tvUnOverTime;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the view
   * arguments must arrive in exactly this order because they are assigned positionally to the
   * fields below.
   */
  protected FtInspectIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout head, ImageView iv1, ImageView iv2, PmsInspectProgressView pmsInspectProgress,
      ProgressView progressView, XSwipeRefreshLayout refreshLayout, TextView statisticsBtn,
      TextView tv1, TextView tv10, TextView tv2, View tv4, TextView tv5, TextView tv7,
      TextView tv8, View tv9, TextView tvChanged, TextView tvChangedMy,
      CircleTextView tvDotChanged, CircleTextView tvDotRetest, TextView tvDraft,
      TextView tvFinish, TextView tvHandleNumber, TextView tvOverTime, TextView tvQualifiedRate,
      TextView tvRetest, TextView tvRetestMy, TextView tvTotalTask, TextView tvUnOverTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.pmsInspectProgress = pmsInspectProgress;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.statisticsBtn = statisticsBtn;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvChanged = tvChanged;
    this.tvChangedMy = tvChangedMy;
    this.tvDotChanged = tvDotChanged;
    this.tvDotRetest = tvDotRetest;
    this.tvDraft = tvDraft;
    this.tvFinish = tvFinish;
    this.tvHandleNumber = tvHandleNumber;
    this.tvOverTime = tvOverTime;
    this.tvQualifiedRate = tvQualifiedRate;
    this.tvRetest = tvRetest;
    this.tvRetestMy = tvRetestMy;
    this.tvTotalTask = tvTotalTask;
    this.tvUnOverTime = tvUnOverTime;
  }

  @NonNull
  public static FtInspectIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set, and forwards to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FtInspectIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; attachToRoot is passed
    // through unchanged, unlike the view-binding classes that attach with addView.
    return ViewDataBinding.<FtInspectIndexBinding>inflateInternal(inflater, R.layout.ft_inspect_index, root, attachToRoot, component);
  }

  @NonNull
  public static FtInspectIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, via the two-argument
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FtInspectIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for the parent and false for attachment, so the view is returned unattached and
    // without parent-derived layout params.
    return ViewDataBinding.<FtInspectIndexBinding>inflateInternal(inflater, R.layout.ft_inspect_index, null, false, component);
  }

  public static FtInspectIndexBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FtInspectIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against this layout id; the cast assumes that view was
    // inflated from ft_inspect_index.
    return (FtInspectIndexBinding)bind(component, view, R.layout.ft_inspect_index);
  }
}
