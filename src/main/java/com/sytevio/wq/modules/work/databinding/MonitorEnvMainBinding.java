/*
 * Binds the monitor_env_main layout, a LinearLayout root, to three PieChartView fields and one
 * TextView. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * pieChart1, pieChart2, pieChart3 and tvDetail in that order. It returns a binding only if all
 * four are found; otherwise it throws a NullPointerException naming the first missing ID. The
 * binding holds the views only and sets no chart data.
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

import cn.dorbetec.commonmodule.widge.PieChartView;

import com.sytevio.wq.modules.work.R;

public final class MonitorEnvMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChartView pieChart1;

  @NonNull
  public final PieChartView pieChart2;

  @NonNull
  public final PieChartView pieChart3;

  @NonNull
  public final TextView tvDetail;

  private MonitorEnvMainBinding(@NonNull LinearLayout rootView,
      @NonNull PieChartView pieChart1, @NonNull PieChartView pieChart2,
      @NonNull PieChartView pieChart3, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.pieChart1 = pieChart1;
    this.pieChart2 = pieChart2;
    this.pieChart3 = pieChart3;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorEnvMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorEnvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the result is the inflated root itself; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.monitor_env_main, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorEnvMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID to id first, so a break leaves the failing ID there. With
    // pieChart2 and tvDetail both absent, pieChart2 is reported, because it is checked earlier.
    missingId: {
      id = R.id.pieChart1;
      PieChartView pieChart1 = ViewBindings.findChildViewById(rootView, id);
      if (pieChart1 == null) {
        break missingId;
      }

      id = R.id.pieChart2;
      PieChartView pieChart2 = ViewBindings.findChildViewById(rootView, id);
      if (pieChart2 == null) {
        break missingId;
      }

      id = R.id.pieChart3;
      PieChartView pieChart3 = ViewBindings.findChildViewById(rootView, id);
      if (pieChart3 == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Runs only when all four views were found; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new MonitorEnvMainBinding((LinearLayout) rootView, pieChart1, pieChart2, pieChart3,
          tvDetail);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
