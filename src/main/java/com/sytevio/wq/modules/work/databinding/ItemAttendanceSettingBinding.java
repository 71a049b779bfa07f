/*
 * Binds the item_attendance_setting layout to typed fields. Either inflate method builds the view
 * tree and passes its root to bind. bind finds three TextView children by id and stores them with
 * the root in a holder, or throws an exception that names the first id it could not find. Callers
 * read locationIcon, photoIcon and projectName directly and use getRoot as the row view. Every
 * reference is final, so one holder stays tied to the tree it was built from.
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

public final class ItemAttendanceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationIcon;

  @NonNull
  public final TextView photoIcon;

  @NonNull
  public final TextView projectName;

  private ItemAttendanceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationIcon, @NonNull TextView photoIcon, @NonNull TextView projectName) {
    this.rootView = rootView;
    this.locationIcon = locationIcon;
    this.photoIcon = photoIcon;
    this.projectName = projectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. The false flag
    // leaves attaching to the addView call below, so when attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_attendance_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first id that failed.
    // For example, if location_icon is found but photo_icon is not, the exception names photo_icon
    // and project_name is never searched.
    missingId: {
      id = R.id.location_icon;
      TextView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.photo_icon;
      TextView photoIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoIcon == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. That case
      // is not reported through the missing-id path.
      return new ItemAttendanceSettingBinding((LinearLayout) rootView, locationIcon, photoIcon,
          projectName);
    }
    // getResourceName returns the full resource name, in the form package:id/photo_icon, and the
    // message uses that rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
