/*
 * Holds direct references to the views of the wifi_sum_head layout: its LinearLayout root and two
 * PieChartView widgets. Both inflate overloads end in bind, which resolves the two charts by id
 * and only then calls the private constructor, so a returned binding always has both charts set.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.commonmodule.widge.PieChartView;

import com.sytevio.wq.modules.work.R;

public final class WifiSumHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChartView questionTypePieChart;

  @NonNull
  public final PieChartView wrongTypePieChart;

  private WifiSumHeadBinding(@NonNull LinearLayout rootView,
      @NonNull PieChartView questionTypePieChart, @NonNull PieChartView wrongTypePieChart) {
    this.rootView = rootView;
    this.questionTypePieChart = questionTypePieChart;
    this.wrongTypePieChart = wrongTypePieChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiSumHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiSumHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, gives the inflated root its layout parameters without attaching it.
    // Attaching happens only through attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.wifi_sum_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiSumHeadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // questionTypePieChart is checked before wrongTypePieChart, so when both are missing the
    // exception names questionTypePieChart.
    missingId: {
      id = R.id.questionTypePieChart;
      PieChartView questionTypePieChart = ViewBindings.findChildViewById(rootView, id);
      if (questionTypePieChart == null) {
        break missingId;
      }

      id = R.id.wrongTypePieChart;
      PieChartView wrongTypePieChart = ViewBindings.findChildViewById(rootView, id);
      if (wrongTypePieChart == null) {
        break missingId;
      }

      return new WifiSumHeadBinding((LinearLayout) rootView, questionTypePieChart,
          wrongTypePieChart);
    }
    // id holds the id of the chart that was not found. getResourceName renders it as a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
