/*
 * Holds typed references to the views of the pl_spss_gps_activity layout so callers need no
 * repeated id lookups. Each inflate overload creates the layout and hands the new root to bind.
 * Callers that already hold an inflated view call bind directly. bind looks up the six required
 * children by id and throws a NullPointerException naming the first one absent. The root must be a
 * LinearLayout because bind casts it, and every field is set once in the private constructor.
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
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.FlowTagColorsLayout;

public final class PlSpssGpsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowTagColorsLayout ftlColor;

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
   * Private, so every instance comes from bind, which has already checked that none of the six
   * views is null.
   */
  private PlSpssGpsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FlowTagColorsLayout ftlColor, @NonNull LinearLayout llOpen,
      @NonNull ScrollView mScrollView, @NonNull PieChartView pieChart,
      @NonNull RecyclerView rvAreaMan, @NonNull RecyclerView rvAreaType) {
    this.rootView = rootView;
    this.ftlColor = ftlColor;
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
  public static PlSpssGpsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not build layout parameters for a container and the
    // returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlSpssGpsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because an attaching inflate returns the parent instead of
    // the layout root, and bind needs the root. A non-null parent still lets the inflater build
    // matching layout parameters.
    View root = inflater.inflate(R.layout.pl_spss_gps_activity, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and a null parent then throws a
      // NullPointerException, so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlSpssGpsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id holds the
    // first required view that was not found.
    missingId: {
      id = R.id.ftlColor;
      FlowTagColorsLayout ftlColor = ViewBindings.findChildViewById(rootView, id);
      if (ftlColor == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the bound view's root is not a LinearLayout.
      return new PlSpssGpsActivityBinding((LinearLayout) rootView, ftlColor, llOpen, mScrollView,
          pieChart, rvAreaMan, rvAreaType);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
