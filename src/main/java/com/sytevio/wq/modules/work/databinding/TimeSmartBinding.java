/*
 * Wraps the time_smart layout: a ConstraintLayout root with confirm and reset buttons, a
 * LinearLayout container, a plain view and three text views for a start date, an end date and a
 * time. inflate loads the layout and calls bind. bind looks up each child in turn and builds the
 * binding. The first missing child stops the lookups and produces a NullPointerException naming
 * its id. The smartMenu field is the root view itself rather than a child.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class TimeSmartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final LinearLayout customll;

  @NonNull
  public final View cuview;

  @NonNull
  public final Button reset;

  @NonNull
  public final ConstraintLayout smartMenu;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTime;

  private TimeSmartBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirm,
      @NonNull LinearLayout customll, @NonNull View cuview, @NonNull Button reset,
      @NonNull ConstraintLayout smartMenu, @NonNull TextView tvEndDate,
      @NonNull TextView tvStartDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.customll = customll;
    this.cuview = cuview;
    this.reset = reset;
    this.smartMenu = smartMenu;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.time_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSmartBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in the order of the constructor's parameters. Because id is updated before each
    // lookup, the error names whichever view was first absent. For example, if customll is
    // missing, the message names customll and the later views are never searched.
    missingId: {
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.customll;
      LinearLayout customll = ViewBindings.findChildViewById(rootView, id);
      if (customll == null) {
        break missingId;
      }

      id = R.id.cuview;
      View cuview = ViewBindings.findChildViewById(rootView, id);
      if (cuview == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no lookup and no null check. id is left unchanged
      // because this step cannot fail.
      ConstraintLayout smartMenu = (ConstraintLayout) rootView;

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed both as the root and as smartMenu, so both fields refer to the same
      // ConstraintLayout.
      return new TimeSmartBinding((ConstraintLayout) rootView, confirm, customll, cuview, reset,
          smartMenu, tvEndDate, tvStartDate, tvTime);
    }
    // The name comes from the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
