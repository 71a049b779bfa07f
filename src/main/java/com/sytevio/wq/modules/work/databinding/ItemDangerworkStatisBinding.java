/*
 * Binds the item_dangerwork_statis layout: a LinearLayout root with a BarChartView from a shared
 * widget package, an ImageView, an inner LinearLayout and a TextView. inflate builds the tree
 * without attaching, attaches it by hand if asked, and calls bind. bind resolves barChart, ivDown,
 * llName and tv_proname in that order. Any absent id stops binding with a NullPointerException
 * naming it; the binding keeps no state beyond the views it found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.commonmodule.widge.BarChartView;

import com.sytevio.wq.modules.work.R;

public final class ItemDangerworkStatisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChartView barChart;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvProname;

  private ItemDangerworkStatisBinding(@NonNull LinearLayout rootView,
      @NonNull BarChartView barChart, @NonNull ImageView ivDown, @NonNull LinearLayout llName,
      @NonNull TextView tvProname) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.ivDown = ivDown;
    this.llName = llName;
    this.tvProname = tvProname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDangerworkStatisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDangerworkStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dangerwork_statis, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDangerworkStatisBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.barChart;
      // The view at this id must be a BarChartView; otherwise the cast in the generic lookup
      // throws ClassCastException.
      BarChartView barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      // llName is a LinearLayout found under the root, separate from the LinearLayout root
      // returned by getRoot.
      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_proname;
      TextView tvProname = ViewBindings.findChildViewById(rootView, id);
      if (tvProname == null) {
        break missingId;
      }

      // The root cast requires the layout to start with a LinearLayout.
      return new ItemDangerworkStatisBinding((LinearLayout) rootView, barChart, ivDown, llName,
          tvProname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
