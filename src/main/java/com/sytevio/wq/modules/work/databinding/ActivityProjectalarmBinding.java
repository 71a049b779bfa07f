/*
 * Holds the view references for the activity_projectalarm layout: a bar chart, a pie chart, a
 * FrameLayout, three RecyclerViews and a count TextView, each set once by the constructor. The
 * inflate overloads delegate to ViewDataBinding.inflateInternal with
 * R.layout.activity_projectalarm. The bind overloads delegate to ViewDataBinding.bind with the
 * same id, so the runtime picks the concrete subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityProjectalarmBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final FrameLayout clProject;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recycleColor;

  @NonNull
  public final RecyclerView recycleItem;

  @NonNull
  public final RecyclerView recycleStaticcolor;

  @NonNull
  public final TextView tvAlarmcount;

  /**
   * Only stores views the subclass already cast from its mapped slots. The order of the parameters
   * must match the order of the subclass's super call.
   */
  protected ActivityProjectalarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, FrameLayout clProject, PieChart pieChart, RecyclerView recycleColor,
      RecyclerView recycleItem, RecyclerView recycleStaticcolor, TextView tvAlarmcount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.clProject = clProject;
    this.pieChart = pieChart;
    this.recycleColor = recycleColor;
    this.recycleItem = recycleItem;
    this.recycleStaticcolor = recycleStaticcolor;
    this.tvAlarmcount = tvAlarmcount;
  }

  @NonNull
  public static ActivityProjectalarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. Attaching to root is left to inflateInternal through
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectalarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectalarmBinding>inflateInternal(inflater, R.layout.activity_projectalarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectalarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectalarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityProjectalarmBinding>inflateInternal(inflater, R.layout.activity_projectalarm, null, false, component);
  }

  public static ActivityProjectalarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectalarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_projectalarm layout for the cast to this
    // type to hold.
    return (ActivityProjectalarmBinding)bind(component, view, R.layout.activity_projectalarm);
  }
}
