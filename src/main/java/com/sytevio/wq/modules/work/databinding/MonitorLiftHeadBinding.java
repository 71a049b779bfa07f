/*
 * Holds typed references to the views of the monitor_lift_head layout: a LinearLayout root with
 * two text buttons, a ConstraintLayout and two PieChart views. Either inflate overload creates the
 * view tree detached and hands it to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.sytevio.wq.modules.work.R;

public final class MonitorLiftHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDouble;

  @NonNull
  public final TextView btnSingle;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final PieChart pieOnline;

  @NonNull
  public final PieChart pieWarn;

  private MonitorLiftHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDouble,
      @NonNull TextView btnSingle, @NonNull ConstraintLayout clDevice, @NonNull PieChart pieOnline,
      @NonNull PieChart pieWarn) {
    this.rootView = rootView;
    this.btnDouble = btnDouble;
    this.btnSingle = btnSingle;
    this.clDevice = clDevice;
    this.pieOnline = pieOnline;
    this.pieWarn = pieWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorLiftHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied to the root and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorLiftHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. addView below does any attaching, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.monitor_lift_head, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its annotation, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorLiftHeadBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    // Views are checked in declaration order; if both btn_double and pie_warn are absent, only
    // btn_double is reported.
    missingId: {
      id = R.id.btn_double;
      TextView btnDouble = ViewBindings.findChildViewById(rootView, id);
      if (btnDouble == null) {
        break missingId;
      }

      id = R.id.btn_single;
      TextView btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }

      id = R.id.cl_device;
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.pie_online;
      PieChart pieOnline = ViewBindings.findChildViewById(rootView, id);
      if (pieOnline == null) {
        break missingId;
      }

      id = R.id.pie_warn;
      PieChart pieWarn = ViewBindings.findChildViewById(rootView, id);
      if (pieWarn == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root; any other view type
      // throws ClassCastException.
      return new MonitorLiftHeadBinding((LinearLayout) rootView, btnDouble, btnSingle, clDevice,
          pieOnline, pieWarn);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
