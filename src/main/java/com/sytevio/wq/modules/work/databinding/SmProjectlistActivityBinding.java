/*
 * Binds the sm_projectlist_activity layout under a LinearLayout root. It holds typed references to
 * a grid, a bar chart from the common module, a search row, a Baidu MapView and four text views.
 * bind looks up all eight ids in a fixed order and throws for the first one missing, so an object
 * exists only when every view is present.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.commonmodule.widge.BarChartView;

import com.baidu.mapapi.map.MapView;
import com.sytevio.wq.modules.work.R;

public final class SmProjectlistActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView addressGridview;

  @NonNull
  public final BarChartView chartStatus;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * This class only stores the map view; it calls none of the map's methods.
   */
  @NonNull
  public final MapView smMapView;

  @NonNull
  public final TextView tvProNum;

  @NonNull
  public final TextView tvProStatu1;

  @NonNull
  public final TextView tvProStatu2;

  @NonNull
  public final TextView tvProStatu3;

  private SmProjectlistActivityBinding(@NonNull LinearLayout rootView,
      @NonNull GridView addressGridview, @NonNull BarChartView chartStatus,
      @NonNull LinearLayout llSearch, @NonNull MapView smMapView, @NonNull TextView tvProNum,
      @NonNull TextView tvProStatu1, @NonNull TextView tvProStatu2, @NonNull TextView tvProStatu3) {
    this.rootView = rootView;
    this.addressGridview = addressGridview;
    this.chartStatus = chartStatus;
    this.llSearch = llSearch;
    this.smMapView = smMapView;
    this.tvProNum = tvProNum;
    this.tvProStatu1 = tvProStatu1;
    this.tvProStatu2 = tvProStatu2;
    this.tvProStatu3 = tvProStatu3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmProjectlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmProjectlistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; addView below attaches only on request, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.sm_projectlist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmProjectlistActivityBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The eight checks run in field order. For example, if chartStatus is found but llSearch is
    // not, the block is left with id equal to R.id.llSearch, and the map view and text views are
    // never searched.
    missingId: {
      id = R.id.addressGridview;
      GridView addressGridview = ViewBindings.findChildViewById(rootView, id);
      if (addressGridview == null) {
        break missingId;
      }

      id = R.id.chartStatus;
      // findChildViewById is generic, so the result takes the type of this variable. A view at
      // this id that is not a BarChartView fails with ClassCastException here rather than coming
      // back null.
      BarChartView chartStatus = ViewBindings.findChildViewById(rootView, id);
      if (chartStatus == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.smMapView;
      MapView smMapView = ViewBindings.findChildViewById(rootView, id);
      if (smMapView == null) {
        break missingId;
      }

      id = R.id.tvProNum;
      TextView tvProNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProNum == null) {
        break missingId;
      }

      id = R.id.tvProStatu1;
      TextView tvProStatu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProStatu1 == null) {
        break missingId;
      }

      id = R.id.tvProStatu2;
      TextView tvProStatu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProStatu2 == null) {
        break missingId;
      }

      id = R.id.tvProStatu3;
      TextView tvProStatu3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProStatu3 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SmProjectlistActivityBinding((LinearLayout) rootView, addressGridview, chartStatus,
          llSearch, smMapView, tvProNum, tvProStatu1, tvProStatu2, tvProStatu3);
    }
    // The message uses the resource name, such as one ending in id/smMapView, rather than the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
