/*
 * Binds the activity_task_statistics layout, which holds a CusBarChart, a PieChart and a TextView
 * under a LinearLayout root. inflate creates the tree, adds it to a parent only on request, and
 * passes it to bind. bind looks up the three views in order and either builds the binding or
 * throws with the first missing id. Callers then reach the charts directly through the public
 * fields.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.module.ccbim.workbench.CusBarChart;

import com.github.mikephil.charting.charts.PieChart;
import com.sytevio.wq.modules.work.R;

public final class ActivityTaskStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusBarChart mBarChart;

  @NonNull
  public final PieChart mPieChart;

  @NonNull
  public final TextView tvTaskNum;

  private ActivityTaskStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull CusBarChart mBarChart, @NonNull PieChart mPieChart, @NonNull TextView tvTaskNum) {
    this.rootView = rootView;
    this.mBarChart = mBarChart;
    this.mPieChart = mPieChart;
    this.tvTaskNum = tvTaskNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching is done
    // separately, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_task_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order mBarChart, mPieChart, tv_task_num. If more than one is absent, only
    // the first one missing is reported.
    missingId: {
      id = R.id.mBarChart;
      CusBarChart mBarChart = ViewBindings.findChildViewById(rootView, id);
      if (mBarChart == null) {
        break missingId;
      }

      id = R.id.mPieChart;
      PieChart mPieChart = ViewBindings.findChildViewById(rootView, id);
      if (mPieChart == null) {
        break missingId;
      }

      id = R.id.tv_task_num;
      TextView tvTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNum == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a LinearLayout, otherwise
      // the cast throws.
      return new ActivityTaskStatisticsBinding((LinearLayout) rootView, mBarChart, mPieChart,
          tvTaskNum);
    }
    // id still holds the id of the failed lookup, for example R.id.mPieChart when only the pie
    // chart is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
