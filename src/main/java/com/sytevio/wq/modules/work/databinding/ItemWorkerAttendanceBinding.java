/*
 * Binds the item_worker_attendance layout. inflate builds the tree, and bind looks up three text
 * views and a LineChart by id, then stores them with the root in a new instance.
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

import com.github.mikephil.charting.charts.LineChart;
import com.sytevio.wq.modules.work.R;

public final class ItemWorkerAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgRateTextView;

  /**
   * Chart view from the MPAndroidChart library. It is found by id like the text views, so the view
   * at that id must be a LineChart or the cast in bind fails.
   */
  @NonNull
  public final LineChart lineChartAttendance;

  @NonNull
  public final TextView tvLineText;

  @NonNull
  public final TextView tvWorkerRankTime;

  private ItemWorkerAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgRateTextView, @NonNull LineChart lineChartAttendance,
      @NonNull TextView tvLineText, @NonNull TextView tvWorkerRankTime) {
    this.rootView = rootView;
    this.avgRateTextView = avgRateTextView;
    this.lineChartAttendance = lineChartAttendance;
    this.tvLineText = tvLineText;
    this.tvWorkerRankTime = tvWorkerRankTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkerAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkerAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach forced to false, so parent only supplies layout params. The view is
    // added afterwards only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_worker_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkerAttendanceBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, leaving that id in id for the error
      // below.
      id = R.id.avgRateTextView;
      TextView avgRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (avgRateTextView == null) {
        break missingId;
      }

      id = R.id.line_chart_attendance;
      LineChart lineChartAttendance = ViewBindings.findChildViewById(rootView, id);
      if (lineChartAttendance == null) {
        break missingId;
      }

      id = R.id.tvLineText;
      TextView tvLineText = ViewBindings.findChildViewById(rootView, id);
      if (tvLineText == null) {
        break missingId;
      }

      id = R.id.tvWorkerRankTime;
      TextView tvWorkerRankTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerRankTime == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all four children have been found.
      return new ItemWorkerAttendanceBinding((LinearLayout) rootView, avgRateTextView,
          lineChartAttendance, tvLineText, tvWorkerRankTime);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
