/*
 * Gives typed access to the list_measure_statistics layout, which holds two progress bars, a
 * progress container and a floor-name text. Both inflate overloads lead to bind, which checks the
 * four children in order and constructs the binding only if all are present. getRoot returns the
 * LinearLayout root.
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

public final class ListMeasureStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final ProgressBar pbMeasureOne;

  @NonNull
  public final ProgressBar pbMeasureTwo;

  @NonNull
  public final TextView tvFloorName;

  private ListMeasureStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProgressBar, @NonNull ProgressBar pbMeasureOne,
      @NonNull ProgressBar pbMeasureTwo, @NonNull TextView tvFloorName) {
    this.rootView = rootView;
    this.llProgressBar = llProgressBar;
    this.pbMeasureOne = pbMeasureOne;
    this.pbMeasureTwo = pbMeasureTwo;
    this.tvFloorName = tvFloorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMeasureStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached and its root lacks
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMeasureStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_measure_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMeasureStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns the first failed lookup into a jump to the error path, with id still
    // set to that ID. With pb_measure_one present and pb_measure_two absent, the exception names
    // pb_measure_two.
    missingId: {
      id = R.id.ll_progress_bar;
      LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.pb_measure_one;
      ProgressBar pbMeasureOne = ViewBindings.findChildViewById(rootView, id);
      if (pbMeasureOne == null) {
        break missingId;
      }

      id = R.id.pb_measure_two;
      ProgressBar pbMeasureTwo = ViewBindings.findChildViewById(rootView, id);
      if (pbMeasureTwo == null) {
        break missingId;
      }

      id = R.id.tv_floor_name;
      TextView tvFloorName = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorName == null) {
        break missingId;
      }

      // Both progress bars are distinct fields, and the binding is built only after all four
      // lookups return non-null.
      return new ListMeasureStatisticsBinding((LinearLayout) rootView, llProgressBar, pbMeasureOne,
          pbMeasureTwo, tvFloorName);
    }
    // The resource name, not the raw integer, goes into the message, so a missing child reads as
    // its XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
