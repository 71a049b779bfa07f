/*
 * Gives typed access to the views of the monitor_env_recorder_fragment layout. Either inflate
 * overload builds the layout and passes its root to bind. bind looks up one BarChartView, four
 * LineChartViews, one PieChartView and one TextView by id and stores them in final fields. A
 * binding object exists only when every lookup has succeeded, so callers can use each field
 * without null checks.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.commonmodule.widge.BarChartView;
import cn.dorbetec.commonmodule.widge.LineChartView;
import cn.dorbetec.commonmodule.widge.PieChartView;

import com.sytevio.wq.modules.work.R;

public final class MonitorEnvRecorderFragmentBinding implements ViewBinding {
  /**
   * The layout's outer view, returned by getRoot. bind casts the root it is given to ScrollView,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BarChartView barChart;

  @NonNull
  public final LineChartView lineChart1;

  @NonNull
  public final LineChartView lineChart2;

  @NonNull
  public final LineChartView lineChart3;

  @NonNull
  public final LineChartView lineChart4;

  @NonNull
  public final PieChartView pieChart;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after all seven views have been found.
   */
  private MonitorEnvRecorderFragmentBinding(@NonNull ScrollView rootView,
      @NonNull BarChartView barChart, @NonNull LineChartView lineChart1,
      @NonNull LineChartView lineChart2, @NonNull LineChartView lineChart3,
      @NonNull LineChartView lineChart4, @NonNull PieChartView pieChart,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.lineChart1 = lineChart1;
    this.lineChart2 = lineChart2;
    this.lineChart3 = lineChart3;
    this.lineChart4 = lineChart4;
    this.pieChart = pieChart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorEnvRecorderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorEnvRecorderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters here.
    // Attaching is done by the addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.monitor_env_recorder_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorEnvRecorderFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss. If both lineChart1 and tvTime are
    // absent, only lineChart1 is reported.
    missingId: {
      id = R.id.barChart;
      BarChartView barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.lineChart1;
      LineChartView lineChart1 = ViewBindings.findChildViewById(rootView, id);
      if (lineChart1 == null) {
        break missingId;
      }

      id = R.id.lineChart2;
      LineChartView lineChart2 = ViewBindings.findChildViewById(rootView, id);
      if (lineChart2 == null) {
        break missingId;
      }

      id = R.id.lineChart3;
      LineChartView lineChart3 = ViewBindings.findChildViewById(rootView, id);
      if (lineChart3 == null) {
        break missingId;
      }

      id = R.id.lineChart4;
      LineChartView lineChart4 = ViewBindings.findChildViewById(rootView, id);
      if (lineChart4 == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChartView pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new MonitorEnvRecorderFragmentBinding((ScrollView) rootView, barChart, lineChart1,
          lineChart2, lineChart3, lineChart4, pieChart, tvTime);
    }
    // The numeric id is turned into its full resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
