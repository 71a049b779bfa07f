/*
 * Holds the views of the monitor_video_device_detail layout: one RelativeLayout and four TextViews
 * under a LinearLayout root. inflate creates the view tree and optionally attaches it, then hands
 * it to bind. bind resolves the five children in a fixed order and builds the binding only when
 * all are present, so callers can use every field without null checks.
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

import com.sytevio.wq.modules.work.R;

public final class MonitorVideoDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMonitorRecord;

  @NonNull
  public final TextView tvDeviceID;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnLineDate;

  @NonNull
  public final TextView tvType;

  /**
   * The arguments arrive in the same order bind resolves them; the four TextView parameters share
   * a type, so swapping two of them would still compile.
   */
  private MonitorVideoDeviceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlMonitorRecord, @NonNull TextView tvDeviceID,
      @NonNull TextView tvName, @NonNull TextView tvOnLineDate, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rlMonitorRecord = rlMonitorRecord;
    this.tvDeviceID = tvDeviceID;
    this.tvName = tvName;
    this.tvOnLineDate = tvOnLineDate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorVideoDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorVideoDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent separately, which
    // needs parent to be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.monitor_video_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorVideoDeviceDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run from rlMonitorRecord to tvType, and the first one that returns null ends the
    // block. For example, a layout lacking both tvName and tvType is reported as missing tvName.
    missingId: {
      id = R.id.rlMonitorRecord;
      // findChildViewById is generic, so the view's class is checked only by the cast this
      // assignment implies. A view with this id that is not a RelativeLayout throws
      // ClassCastException here and does not break to the missing-view error.
      RelativeLayout rlMonitorRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlMonitorRecord == null) {
        break missingId;
      }

      id = R.id.tvDeviceID;
      TextView tvDeviceID = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceID == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnLineDate;
      TextView tvOnLineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLineDate == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root itself must be a LinearLayout for
      // the cast to pass.
      return new MonitorVideoDeviceDetailBinding((LinearLayout) rootView, rlMonitorRecord,
          tvDeviceID, tvName, tvOnLineDate, tvType);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
