/*
 * Holds typed references to the seven text views of the statistics layout so that callers can
 * reach them without repeated lookups. Both inflate overloads end in bind, and callers that
 * already have an inflated root can pass it straight to bind. bind looks up each child ID in a
 * fixed order and builds a holder only when every lookup succeeds. The first ID that is not found
 * is reported by its resource name in a NullPointerException.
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

/**
 * Only bind calls the private constructor, so every field below holds a view found under the same
 * root.
 */
public final class ActivityQualityInspectionStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemFailNum;

  @NonNull
  public final TextView tvItemTotal;

  @NonNull
  public final TextView tvItemUnRectifyNum;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvTotlal;

  @NonNull
  public final TextView tvTotlalTitle;

  @NonNull
  public final TextView tvWeekTitle;

  private ActivityQualityInspectionStatsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemFailNum, @NonNull TextView tvItemTotal,
      @NonNull TextView tvItemUnRectifyNum, @NonNull TextView tvMonthTitle,
      @NonNull TextView tvTotlal, @NonNull TextView tvTotlalTitle, @NonNull TextView tvWeekTitle) {
    this.rootView = rootView;
    this.tvItemFailNum = tvItemFailNum;
    this.tvItemTotal = tvItemTotal;
    this.tvItemUnRectifyNum = tvItemUnRectifyNum;
    this.tvMonthTitle = tvMonthTitle;
    this.tvTotlal = tvTotlal;
    this.tvTotlalTitle = tvTotlalTitle;
    this.tvWeekTitle = tvWeekTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityInspectionStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityInspectionStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching happens separately below, so the value kept is
    // the inflated layout itself and not the parent. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_quality_inspection_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityInspectionStatsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call while id
    // still holds the ID that was not found. For example, if tv_itemTotal is absent, id equals
    // R.id.tv_itemTotal when the block exits.
    missingId: {
      id = R.id.tv_itemFailNum;
      TextView tvItemFailNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFailNum == null) {
        break missingId;
      }

      id = R.id.tv_itemTotal;
      TextView tvItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotal == null) {
        break missingId;
      }

      id = R.id.tv_itemUnRectifyNum;
      TextView tvItemUnRectifyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnRectifyNum == null) {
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

      id = R.id.tv_week_title;
      TextView tvWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityQualityInspectionStatsBinding((LinearLayout) rootView, tvItemFailNum,
          tvItemTotal, tvItemUnRectifyNum, tvMonthTitle, tvTotlal, tvTotlalTitle, tvWeekTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
