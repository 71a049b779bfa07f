/*
 * Binds the worker_index_pieview layout to eight typed views, including an MPAndroidChart
 * PieChart, under a LinearLayout root. The no-parent inflate delegates to the three-argument
 * inflate, which builds the tree and calls bind. bind resolves each id in field order and builds
 * the instance through the private constructor only after all eight are found. If any id is
 * missing, it throws a NullPointerException naming that id, so a returned binding never has an
 * unset field.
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

public final class WorkerIndexPieviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pieSum;

  /**
   * This field is bound from id pieView2 and must be an MPAndroidChart PieChart in the layout, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PieChart pieView2;

  @NonNull
  public final RelativeLayout rlCurWork;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnits;

  @NonNull
  public final TextView tvWorkerType;

  private WorkerIndexPieviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pieSum,
      @NonNull PieChart pieView2, @NonNull RelativeLayout rlCurWork, @NonNull TextView tvCurrent,
      @NonNull TextView tvMore, @NonNull TextView tvTotal, @NonNull TextView tvUnits,
      @NonNull TextView tvWorkerType) {
    this.rootView = rootView;
    this.pieSum = pieSum;
    this.pieView2 = pieView2;
    this.rlCurWork = rlCurWork;
    this.tvCurrent = tvCurrent;
    this.tvMore = tvMore;
    this.tvTotal = tvTotal;
    this.tvUnits = tvUnits;
    this.tvWorkerType = tvWorkerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerIndexPieviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerIndexPieviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false so the parent only contributes layout params; the explicit
    // addView below attaches the view when requested, and requires a non-null parent then.
    View root = inflater.inflate(R.layout.worker_index_pieview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerIndexPieviewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view is reported by its name.
    int id;
    // The eight lookups share one id variable. A break leaves the block with id still set to the
    // failed lookup, so the exception after the block can name it.
    missingId: {
      id = R.id.pieSum;
      LinearLayout pieSum = ViewBindings.findChildViewById(rootView, id);
      if (pieSum == null) {
        break missingId;
      }

      // A null here skips the remaining six lookups, so a layout missing both pieView2 and tvUnits
      // reports only pieView2.
      id = R.id.pieView2;
      PieChart pieView2 = ViewBindings.findChildViewById(rootView, id);
      if (pieView2 == null) {
        break missingId;
      }

      id = R.id.rlCurWork;
      RelativeLayout rlCurWork = ViewBindings.findChildViewById(rootView, id);
      if (rlCurWork == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvUnits;
      TextView tvUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvUnits == null) {
        break missingId;
      }

      id = R.id.tvWorkerType;
      TextView tvWorkerType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerType == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's return type; a different root class throws
      // ClassCastException here after all the lookups have succeeded.
      return new WorkerIndexPieviewBinding((LinearLayout) rootView, pieSum, pieView2, rlCurWork,
          tvCurrent, tvMore, tvTotal, tvUnits, tvWorkerType);
    }
    // This is reached only by a break, so id is one of the eight ids, and getResourceName gives
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
