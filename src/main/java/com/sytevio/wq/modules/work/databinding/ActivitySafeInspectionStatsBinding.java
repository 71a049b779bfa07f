/*
 * Binds activity_safe_inspection_stats, a LinearLayout root holding four TextViews, to typed
 * fields. inflate creates the tree and calls bind. bind looks up the four text views in a fixed
 * order and builds the binding only if every one exists. If any is missing, it throws
 * NullPointerException with that view's resource name.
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

public final class ActivitySafeInspectionStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemUnQuanlifiedNum;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvTotlal;

  @NonNull
  public final TextView tvTotlalTitle;

  /**
   * The constructor is private, so instances only come from bind after all four lookups succeed,
   * which keeps every field non-null.
   */
  private ActivitySafeInspectionStatsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemUnQuanlifiedNum, @NonNull TextView tvMonthTitle,
      @NonNull TextView tvTotlal, @NonNull TextView tvTotlalTitle) {
    this.rootView = rootView;
    this.tvItemUnQuanlifiedNum = tvItemUnQuanlifiedNum;
    this.tvMonthTitle = tvMonthTitle;
    this.tvTotlal = tvTotlal;
    this.tvTotlalTitle = tvTotlalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeInspectionStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeInspectionStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_safe_inspection_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeInspectionStatsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_itemUnQuanlifiedNum, tv_month_title, tv_totlal, tv_totlal_title.
    // For example, if only tv_totlal is missing, id holds tv_totlal when the block is left.
    // Resource ids must match these spellings exactly.
    missingId: {
      id = R.id.tv_itemUnQuanlifiedNum;
      TextView tvItemUnQuanlifiedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnQuanlifiedNum == null) {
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

      // The cast requires the layout root to be a LinearLayout.
      return new ActivitySafeInspectionStatsBinding((LinearLayout) rootView, tvItemUnQuanlifiedNum,
          tvMonthTitle, tvTotlal, tvTotlalTitle);
    }
    // Only the first missing view is reported, because the block is left at the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
