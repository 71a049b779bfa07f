/*
 * Binds the item_inspect_status_danger_level layout, a LinearLayout with the text views
 * dangerLevel and dangerNum. inflate builds the views from the layout and passes them to bind,
 * which finds both children by ID before it constructs the binding. The same two IDs are also
 * bound by ItemInspectStatusDangerLevelRecordItemBinding, but from its own layout resource.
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

public final class ItemInspectStatusDangerLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dangerLevel;

  @NonNull
  public final TextView dangerNum;

  /**
   * The constructor is reached only through bind, so both TextView arguments are known to be
   * non-null.
   */
  private ItemInspectStatusDangerLevelBinding(@NonNull LinearLayout rootView,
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
  public static ItemInspectStatusDangerLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ItemInspectStatusDangerLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inspect_status_danger_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectStatusDangerLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // dangerLevel is looked up before dangerNum, so if both are missing the exception names
    // dangerLevel.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemInspectStatusDangerLevelBinding((LinearLayout) rootView, dangerLevel,
          dangerNum);
    }
    // getResourceName turns the numeric ID into its full package:type/entry form, so the error can
    // be read without looking up the ID value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
