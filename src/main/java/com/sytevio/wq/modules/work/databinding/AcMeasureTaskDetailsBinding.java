/*
 * Exposes the views of the ac_measure_task_details layout as final typed fields. A toolbar and a
 * number keyboard are bound through their own binding classes; the other fields are a header of
 * icons, counts and a progress view inside an app bar, a tab bar with a view pager, and a bottom
 * row of actions. inflate and bind pass the layout id to the data binding library, which creates
 * the concrete subclass; the variants without a component supply DataBindingUtil's default one.
 * The subclass constructor assigns every field once, so they do not change afterwards.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.zz.measure.view.MeasureProgressView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.wq.modules.work.R;

/**
 * Abstract so that the library's subclass supplies view mapping and binding logic, while callers
 * hold this type.
 */
public abstract class AcMeasureTaskDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * A nested binding rather than a view; the toolbar's own views are reached through it, for
   * example through commonToolbar.getRoot().
   */
  @NonNull
  public final CommonToolbarNewPagerBinding commonToolbar;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final ImageView ivLineRuler;

  @NonNull
  public final ImageView ivRuler;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Also a nested binding, but the subclass builds it from a view found by id and not through the
   * include mechanism used for the toolbar.
   */
  @NonNull
  public final DialogNumberKeyboardBinding keyboardLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * In the concrete subclass this is the layout's root view, taken from slot 0.
   */
  @NonNull
  public final ConstraintLayout llBody;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MeasureProgressView measureProgressView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLineRulerNumber;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRulerNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVideoNumber;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observed fields the base class tracks, and the subclass
   * passes 1 for the toolbar. Arguments must follow the declared parameter order, which differs
   * from the slot order of the mapped views.
   */
  protected AcMeasureTaskDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FrameLayout bottomLayout,
      CommonToolbarNewPagerBinding commonToolbar, CoordinatorLayout contentLayout, ImageView ivLineRuler,
      ImageView ivRuler, ImageView ivStatus, ImageView ivVideo,
      DialogNumberKeyboardBinding keyboardLayout, View line1, View line2, View line3,
      ConstraintLayout llBody, LinearLayout llBottom, MeasureProgressView measureProgressView,
      TabLayout tabLayout, TextView tvCommit, TextView tvLineRulerNumber, TextView tvPlace,
      TextView tvProgress, TextView tvRate, TextView tvRulerNumber, TextView tvSave,
      TextView tvStatus, TextView tvTime, TextView tvUnit, TextView tvVideoNumber,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.commonToolbar = commonToolbar;
    this.contentLayout = contentLayout;
    this.ivLineRuler = ivLineRuler;
    this.ivRuler = ivRuler;
    this.ivStatus = ivStatus;
    this.ivVideo = ivVideo;
    this.keyboardLayout = keyboardLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llBody = llBody;
    this.llBottom = llBottom;
    this.measureProgressView = measureProgressView;
    this.tabLayout = tabLayout;
    this.tvCommit = tvCommit;
    this.tvLineRulerNumber = tvLineRulerNumber;
    this.tvPlace = tvPlace;
    this.tvProgress = tvProgress;
    this.tvRate = tvRate;
    this.tvRulerNumber = tvRulerNumber;
    this.tvSave = tvSave;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvVideoNumber = tvVideoNumber;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AcMeasureTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcMeasureTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMeasureTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both go through the library, keyed by
    // R.layout.ac_measure_task_details; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<AcMeasureTaskDetailsBinding>inflateInternal(inflater, R.layout.ac_measure_task_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AcMeasureTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcMeasureTaskDetailsBinding>inflateInternal(inflater, R.layout.ac_measure_task_details, null, false, component);
  }

  public static AcMeasureTaskDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMeasureTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by the layout id, and the cast narrows its result to
    // this type.
    return (AcMeasureTaskDetailsBinding)bind(component, view, R.layout.ac_measure_task_details);
  }
}
