/*
 * Gives typed access to the three children of the list_detection_statistics layout. Both inflate
 * overloads end in bind, which looks up each child by ID and passes them to the private
 * constructor, so a binding exists only when all three were found. getRoot returns the
 * LinearLayout root it was bound to.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ListDetectionStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final ProgressBar pbMeasure;

  @NonNull
  public final TextView tvFloorName;

  private ListDetectionStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProgressBar, @NonNull ProgressBar pbMeasure,
      @NonNull TextView tvFloorName) {
    this.rootView = rootView;
    this.llProgressBar = llProgressBar;
    this.pbMeasure = pbMeasure;
    this.tvFloorName = tvFloorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDetectionStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDetectionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so the inflater can build the root's layout parameters
    // from it. Attaching is done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_detection_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDetectionStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so after a break it names the absent child. If ll_progress_bar
    // exists but pb_measure does not, the error names pb_measure and tv_floor_name is never
    // checked.
    missingId: {
      id = R.id.ll_progress_bar;
      LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.pb_measure;
      ProgressBar pbMeasure = ViewBindings.findChildViewById(rootView, id);
      if (pbMeasure == null) {
        break missingId;
      }

      id = R.id.tv_floor_name;
      TextView tvFloorName = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorName == null) {
        break missingId;
      }

      return new ListDetectionStatisticsBinding((LinearLayout) rootView, llProgressBar, pbMeasure,
          tvFloorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
