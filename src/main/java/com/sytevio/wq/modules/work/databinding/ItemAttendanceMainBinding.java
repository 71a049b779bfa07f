/*
 * Wraps an inflated item_attendance_main layout, holding its LinearLayout root and the
 * project_name and region_remind TextViews. A binding is created through inflate, which calls
 * bind, or by calling bind on an existing tree. bind returns a binding only when both children are
 * found; otherwise it throws a NullPointerException naming the missing one.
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

public final class ItemAttendanceMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView regionRemind;

  private ItemAttendanceMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView projectName, @NonNull TextView regionRemind) {
    this.rootView = rootView;
    this.projectName = projectName;
    this.regionRemind = regionRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated item, not the parent, is returned. The parent gets the
    // item through addView only when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.item_attendance_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // project_name is checked first, so if both views are missing only project_name appears in the
    // message.
    missingId: {
      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.region_remind;
      TextView regionRemind = ViewBindings.findChildViewById(rootView, id);
      if (regionRemind == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
      return new ItemAttendanceMainBinding((LinearLayout) rootView, projectName, regionRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
