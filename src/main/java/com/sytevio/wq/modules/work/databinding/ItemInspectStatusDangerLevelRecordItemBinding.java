/*
 * Binds the item_inspect_status_danger_level_record_item layout, a LinearLayout with the text
 * views dangerLevel and dangerNum. It uses the same IDs as ItemInspectStatusDangerLevelBinding but
 * inflates a different layout resource, so the two bindings cannot be swapped for each other.
 * inflate creates the views and defers to bind, which checks both children and then builds the
 * binding.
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

public final class ItemInspectStatusDangerLevelRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dangerLevel;

  @NonNull
  public final TextView dangerNum;

  /**
   * The constructor is private so that no binding can exist with a missing child view.
   */
  private ItemInspectStatusDangerLevelRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dangerLevel, @NonNull TextView dangerNum) {
    this.rootView = rootView;
    this.dangerLevel = dangerLevel;
    this.dangerNum = dangerNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectStatusDangerLevelRecordItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the view is returned without being attached, and parent is used
   * only while the layout is inflated.
   */
  @NonNull
  public static ItemInspectStatusDangerLevelRecordItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is requested, it is done by the explicit
    // addView just below.
    View root = inflater.inflate(R.layout.item_inspect_status_danger_level_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectStatusDangerLevelRecordItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order of the lookups decides which ID is reported: dangerLevel is reported before
    // dangerNum.
    missingId: {
      id = R.id.dangerLevel;
      TextView dangerLevel = ViewBindings.findChildViewById(rootView, id);
      if (dangerLevel == null) {
        break missingId;
      }

      id = R.id.dangerNum;
      TextView dangerNum = ViewBindings.findChildViewById(rootView, id);
      if (dangerNum == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new ItemInspectStatusDangerLevelRecordItemBinding((LinearLayout) rootView, dangerLevel,
          dangerNum);
    }
    // id holds whichever lookup came back null, for example R.id.dangerNum when only the second
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
