/*
 * Gives typed access to two LineCharts, two RelativeLayouts and two TextViews inside the root
 * LinearLayout of layout activity_equip_monitor_main. inflate builds the tree and hands it to
 * bind. bind resolves every child in a fixed order before constructing the binding. No field can
 * be null after construction, because a failed lookup throws instead of returning.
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

import com.github.mikephil.charting.charts.LineChart;
import com.sytevio.wq.modules.work.R;

/**
 * View binding for R.layout.activity_equip_monitor_main.
 */
public final class ActivityEquipMonitorMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart1;

  @NonNull
  public final LineChart chart2;

  @NonNull
  public final RelativeLayout rlSelfNum;

  @NonNull
  public final RelativeLayout rlTowerSelet;

  @NonNull
  public final TextView tvEquipType;

  @NonNull
  public final TextView tvSelfNum;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   */
  private ActivityEquipMonitorMainBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chart1, @NonNull LineChart chart2, @NonNull RelativeLayout rlSelfNum,
      @NonNull RelativeLayout rlTowerSelet, @NonNull TextView tvEquipType,
      @NonNull TextView tvSelfNum) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.rlSelfNum = rlSelfNum;
    this.rlTowerSelet = rlTowerSelet;
    this.tvEquipType = tvEquipType;
    this.tvSelfNum = tvSelfNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipMonitorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipMonitorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind works on the layout's own root. When attachToParent is true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_equip_monitor_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipMonitorMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: chart1, chart2, rlSelfNum, rlTowerSelet, tvEquipType, tvSelfNum.
    // The first miss breaks out with id still set to that view's id, and later views are never
    // searched. For example, if both charts exist but rlSelfNum does not, id is R.id.rlSelfNum and
    // the exception names it.
    missingId: {
      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart2;
      LineChart chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.rlSelfNum;
      RelativeLayout rlSelfNum = ViewBindings.findChildViewById(rootView, id);
      if (rlSelfNum == null) {
        break missingId;
      }

      id = R.id.rlTowerSelet;
      RelativeLayout rlTowerSelet = ViewBindings.findChildViewById(rootView, id);
      if (rlTowerSelet == null) {
        break missingId;
      }

      id = R.id.tvEquipType;
      TextView tvEquipType = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipType == null) {
        break missingId;
      }

      id = R.id.tvSelfNum;
      TextView tvSelfNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfNum == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. rootView must be a LinearLayout or the cast
      // throws.
      return new ActivityEquipMonitorMainBinding((LinearLayout) rootView, chart1, chart2,
          rlSelfNum, rlTowerSelet, tvEquipType, tvSelfNum);
    }
    // The resource name of the first missing id becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
