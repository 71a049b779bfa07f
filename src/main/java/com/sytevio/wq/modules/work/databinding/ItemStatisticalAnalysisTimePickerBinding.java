/*
 * Binds a RelativeLayout item holding two TextViews, timePicker and tipsview, to final typed
 * fields. inflate loads R.layout.item_statistical_analysis_time_picker and hands the root to bind.
 * Bind looks up timePicker and then tipsview, and builds the holder only when both are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

import com.sytevio.wq.modules.work.R;

public final class ItemStatisticalAnalysisTimePickerBinding implements ViewBinding {

  /**
   * Typed as RelativeLayout because bind casts the given root to it; any other root type fails
   * that cast with ClassCastException.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull
  public final TextView timePicker;

  @NonNull
  public final TextView tipsview;

  private ItemStatisticalAnalysisTimePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView timePicker, @NonNull TextView tipsview) {
    this.rootView = rootView;
    this.timePicker = timePicker;
    this.tipsview = tipsview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticalAnalysisTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticalAnalysisTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistical_analysis_time_picker, parent, false);
    // Attaching needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticalAnalysisTimePickerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.timePicker;
      TextView timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tipsview;
      TextView tipsview = ViewBindings.findChildViewById(rootView, id);
      if (tipsview == null) {
        break missingId;
      }

      return new ItemStatisticalAnalysisTimePickerBinding((RelativeLayout) rootView, timePicker,
          tipsview);
    }
    // getResourceName expands the failing id into its full name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
