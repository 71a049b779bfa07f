/*
 * Holds typed references to the schedule_add_plan layout: three LinearLayout rows for plan title,
 * start date and end date, plus TextViews for those values and for the days. The inflate overloads
 * create the LinearLayout root unattached and pass it to bind. bind resolves the seven ids in
 * order and builds the instance only when all exist, throwing otherwise.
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

public final class ScheduleAddPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llPlanTitle;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvStartDate;

  private ScheduleAddPlanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llPlanTitle, @NonNull LinearLayout llStartDate,
      @NonNull TextView tvDays, @NonNull TextView tvEndDate, @NonNull TextView tvPlanTitle,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.llEndDate = llEndDate;
    this.llPlanTitle = llPlanTitle;
    this.llStartDate = llStartDate;
    this.tvDays = tvDays;
    this.tvEndDate = tvEndDate;
    this.tvPlanTitle = tvPlanTitle;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleAddPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and must be attached
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the binding wraps the layout's own root; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.schedule_add_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleAddPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.llEndDate;
      // Ids here are camelCase, such as llEndDate, and are looked up under that exact spelling;
      // renaming an id in the layout changes the R.id constant used here.
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.llPlanTitle;
      LinearLayout llPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPlanTitle == null) {
        break missingId;
      }

      id = R.id.llStartDate;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned non-null views; the root must be a
      // LinearLayout or the cast throws.
      return new ScheduleAddPlanBinding((LinearLayout) rootView, llEndDate, llPlanTitle, llStartDate,
          tvDays, tvEndDate, tvPlanTitle, tvStartDate);
    }
    // getResourceName turns the saved id back into a name; for example, a layout without tvDays
    // yields a message ending in ":id/tvDays".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
