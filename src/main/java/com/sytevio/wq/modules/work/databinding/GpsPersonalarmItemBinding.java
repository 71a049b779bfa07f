/*
 * Binds the gps_personalarm_item layout, a LinearLayout root with three text views for area name,
 * state and time. inflate builds the tree and hands it to bind. bind finds the three ids in order
 * and returns a binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class GpsPersonalarmItemBinding implements ViewBinding {
  /**
   * Item root returned by getRoot; the three text views are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlarmAreaname;

  @NonNull
  public final TextView tvAlarmState;

  @NonNull
  public final TextView tvAlarmTime;

  private GpsPersonalarmItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlarmAreaname, @NonNull TextView tvAlarmState,
      @NonNull TextView tvAlarmTime) {
    this.rootView = rootView;
    this.tvAlarmAreaname = tvAlarmAreaname;
    this.tvAlarmState = tvAlarmState;
    this.tvAlarmTime = tvAlarmTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsPersonalarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsPersonalarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root, while the parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.gps_personalarm_item, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsPersonalarmItemBinding bind(@NonNull View rootView) {
    // Holds the id currently searched, which the error path reports.
    int id;
    // A break from any lookup jumps past the return to the exception.
    missingId: {
      // tvAlarmAreaname is searched first; if it is missing, state and time are never looked up.
      id = R.id.tvAlarmAreaname;
      TextView tvAlarmAreaname = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmAreaname == null) {
        break missingId;
      }

      id = R.id.tvAlarmState;
      TextView tvAlarmState = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmState == null) {
        break missingId;
      }

      id = R.id.tvAlarmTime;
      TextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new GpsPersonalarmItemBinding((LinearLayout) rootView, tvAlarmAreaname, tvAlarmState,
          tvAlarmTime);
    }
    // For example, a missing tvAlarmState gives a message ending in id/tvAlarmState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
