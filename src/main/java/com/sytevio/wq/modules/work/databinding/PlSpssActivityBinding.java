/*
 * Turns the pl_spss_activity layout, a LinearLayout root, into an object with typed fields for a
 * LinearLayout, a ScrollView, a PieChartView from the common module and two RecyclerViews.
 * inflate(inflater) calls the full overload with no parent, which inflates the layout, attaches it
 * on request and calls bind. bind looks up the five children in a fixed order and throws on the
 * first one absent, so a binding is returned only with all fields set.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.commonmodule.widge.PieChartView;

import com.sytevio.wq.modules.work.R;

public final class PlSpssActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final PieChartView pieChart;

  @NonNull
  public final RecyclerView rvAreaMan;

  @NonNull
  public final RecyclerView rvAreaType;

  /**
   * The constructor is private, so bind is the only caller and passes only non-null views.
   */
  private PlSpssActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOpen,
      @NonNull ScrollView mScrollView, @NonNull PieChartView pieChart,
      @NonNull RecyclerView rvAreaMan, @NonNull RecyclerView rvAreaType) {
    this.rootView = rootView;
    this.llOpen = llOpen;
    this.mScrollView = mScrollView;
    this.pieChart = pieChart;
    this.rvAreaMan = rvAreaMan;
    this.rvAreaType = rvAreaType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlSpssActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlSpssActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; false here leaves attaching to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pl_spss_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlSpssActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order llOpen, mScrollView, pieChart, rvAreaMan, rvAreaType. For example,
    // if pieChart is missing, id is left at R.id.pieChart, and the two RecyclerView lookups never
    // run.
    missingId: {
      id = R.id.llOpen;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChartView pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rvAreaMan;
      RecyclerView rvAreaMan = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaMan == null) {
        break missingId;
      }

      id = R.id.rvAreaType;
      RecyclerView rvAreaType = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PlSpssActivityBinding((LinearLayout) rootView, llOpen, mScrollView, pieChart,
          rvAreaMan, rvAreaType);
    }
    // This line is reached only by a break, so id always names a view that bind failed to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
