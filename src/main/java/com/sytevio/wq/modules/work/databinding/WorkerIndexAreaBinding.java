/*
 * Binds the worker_index_area layout, whose LinearLayout root holds an MPAndroidChart PieChart
 * along with the layouts and text views around it. The single-argument inflate delegates with no
 * parent, the three-argument inflate builds the tree, and bind resolves the six ids. bind returns
 * an instance through the private constructor only when all six ids resolve; otherwise it throws a
 * NullPointerException naming the first id that did not.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.sytevio.wq.modules.work.R;

public final class WorkerIndexAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pieAreaSum;

  /**
   * This field is typed as the charting library's PieChart, so the layout must declare that class
   * at pieAreaView, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final PieChart pieAreaView;

  @NonNull
  public final RelativeLayout rlCurAreaWork;

  @NonNull
  public final TextView tvAreaMore;

  @NonNull
  public final TextView tvAreaTotal;

  @NonNull
  public final TextView tvCurrentArea;

  private WorkerIndexAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pieAreaSum, @NonNull PieChart pieAreaView,
      @NonNull RelativeLayout rlCurAreaWork, @NonNull TextView tvAreaMore,
      @NonNull TextView tvAreaTotal, @NonNull TextView tvCurrentArea) {
    this.rootView = rootView;
    this.pieAreaSum = pieAreaSum;
    this.pieAreaView = pieAreaView;
    this.rlCurAreaWork = rlCurAreaWork;
    this.tvAreaMore = tvAreaMore;
    this.tvAreaTotal = tvAreaTotal;
    this.tvCurrentArea = tvCurrentArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerIndexAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerIndexAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, since attachToRoot is false; it
    // is added as a child on the next lines. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.worker_index_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerIndexAreaBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view is reported by its name.
    int id;
    // Each lookup overwrites id before searching, so when a break leaves the block, id names the
    // view that was not found. The order is pieAreaSum, pieAreaView, rlCurAreaWork, tvAreaMore,
    // tvAreaTotal, tvCurrentArea.
    missingId: {
      id = R.id.pieAreaSum;
      LinearLayout pieAreaSum = ViewBindings.findChildViewById(rootView, id);
      if (pieAreaSum == null) {
        break missingId;
      }

      id = R.id.pieAreaView;
      PieChart pieAreaView = ViewBindings.findChildViewById(rootView, id);
      if (pieAreaView == null) {
        break missingId;
      }

      id = R.id.rlCurAreaWork;
      RelativeLayout rlCurAreaWork = ViewBindings.findChildViewById(rootView, id);
      if (rlCurAreaWork == null) {
        break missingId;
      }

      id = R.id.tvAreaMore;
      TextView tvAreaMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaMore == null) {
        break missingId;
      }

      id = R.id.tvAreaTotal;
      TextView tvAreaTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTotal == null) {
        break missingId;
      }

      id = R.id.tvCurrentArea;
      TextView tvCurrentArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentArea == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which matches getRoot's return type; a layout with a
      // different root class fails here with ClassCastException.
      return new WorkerIndexAreaBinding((LinearLayout) rootView, pieAreaSum, pieAreaView,
          rlCurAreaWork, tvAreaMore, tvAreaTotal, tvCurrentArea);
    }
    // This line is reached only through a break, so id always holds a real id that failed to
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
