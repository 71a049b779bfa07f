/*
 * Binds the item_env_monitor layout, a RelativeLayout root with two MPAndroidChart PieCharts and
 * two TextViews placed on a left and a right side. inflate produces the view tree, and bind
 * resolves the charts and texts by id. bind reuses the root as rlRoot, so rootView and rlRoot
 * refer to one RelativeLayout. Any missing chart or text makes bind throw a NullPointerException
 * with that view's resource name.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.sytevio.wq.modules.work.R;

public final class ItemEnvMonitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PieChart pieLeft;

  @NonNull
  public final PieChart pieRight;

  /**
   * Set from the root itself rather than from a child lookup, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ItemEnvMonitorBinding(@NonNull RelativeLayout rootView, @NonNull PieChart pieLeft,
      @NonNull PieChart pieRight, @NonNull RelativeLayout rlRoot, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.pieLeft = pieLeft;
    this.pieRight = pieRight;
    this.rlRoot = rlRoot;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root view that bind expects, while parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_env_monitor, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so a caller must supply it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvMonitorBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each search, so a failed search leaves id at the view that could
    // not be found, for example pie_right if only the left chart exists.
    missingId: {
      id = R.id.pie_left;
      PieChart pieLeft = ViewBindings.findChildViewById(rootView, id);
      if (pieLeft == null) {
        break missingId;
      }

      id = R.id.pie_right;
      PieChart pieRight = ViewBindings.findChildViewById(rootView, id);
      if (pieRight == null) {
        break missingId;
      }

      // This unchecked cast requires the layout's root to be a RelativeLayout; it runs before the
      // text lookups, so a wrong root type fails first.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ItemEnvMonitorBinding((RelativeLayout) rootView, pieLeft, pieRight, rlRoot, tvLeft,
          tvRight);
    }
    // Builds the message from the resource name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
