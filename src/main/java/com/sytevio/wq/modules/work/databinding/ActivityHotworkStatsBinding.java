/*
 * View binding for the activity_hotwork_stats layout, holding its root LinearLayout and six
 * TextViews. The inflate overloads inflate that layout without attaching it, add it to the parent
 * themselves when asked, and then delegate to bind. bind looks up each TextView by id in a fixed
 * order. If a lookup returns null, bind stops at that first missing view and throws a
 * NullPointerException naming its resource, so any binding it returns has every field non-null.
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

public final class ActivityHotworkStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonthCount;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvTotlal;

  @NonNull
  public final TextView tvTotlalTitle;

  @NonNull
  public final TextView tvWeekCount;

  @NonNull
  public final TextView tvWeekTitle;

  /**
   * Only bind calls this constructor, after each lookup has found its view.
   */
  private ActivityHotworkStatsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMonthCount, @NonNull TextView tvMonthTitle, @NonNull TextView tvTotlal,
      @NonNull TextView tvTotlalTitle, @NonNull TextView tvWeekCount, @NonNull TextView tvWeekTitle) {
    this.rootView = rootView;
    this.tvMonthCount = tvMonthCount;
    this.tvMonthTitle = tvMonthTitle;
    this.tvTotlal = tvTotlal;
    this.tvTotlalTitle = tvTotlalTitle;
    this.tvWeekCount = tvWeekCount;
    this.tvWeekTitle = tvWeekTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotworkStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotworkStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so with attachToParent true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_hotwork_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotworkStatsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the error path,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.tv_month_count;
      TextView tvMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCount == null) {
        break missingId;
      }

      id = R.id.tv_month_title;
      TextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = R.id.tv_totlal;
      TextView tvTotlal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotlal == null) {
        break missingId;
      }

      id = R.id.tv_totlal_title;
      TextView tvTotlalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotlalTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_count;
      TextView tvWeekCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekCount == null) {
        break missingId;
      }

      id = R.id.tv_week_title;
      TextView tvWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws a ClassCastException if it is handed a
      // root of another type.
      return new ActivityHotworkStatsBinding((LinearLayout) rootView, tvMonthCount, tvMonthTitle,
          tvTotlal, tvTotlalTitle, tvWeekCount, tvWeekTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
