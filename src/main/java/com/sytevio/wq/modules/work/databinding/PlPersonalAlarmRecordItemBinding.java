/*
 * Turns the pl_personal_alarm_record_item layout, a LinearLayout root with three TextViews, into
 * an object with typed fields. inflate(inflater) delegates to the three-argument overload without
 * a parent, and that overload inflates the layout, attaches it on request and calls bind. bind
 * looks up tvAreaName, tvState and tvTime in that order and throws on the first absent one, so no
 * partly filled binding is built.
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

public final class PlPersonalAlarmRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so every instance comes from bind, after all three lookups have
   * succeeded.
   */
  private PlPersonalAlarmRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAreaName, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAreaName = tvAreaName;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlPersonalAlarmRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlPersonalAlarmRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; attaching is left to the next step and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pl_personal_alarm_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlPersonalAlarmRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // If tvAreaName is found but tvState is not, the break leaves id as R.id.tvState, the tvTime
    // lookup is skipped, and the message names tvState.
    missingId: {
      id = R.id.tvAreaName;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PlPersonalAlarmRecordItemBinding((LinearLayout) rootView, tvAreaName, tvState,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
