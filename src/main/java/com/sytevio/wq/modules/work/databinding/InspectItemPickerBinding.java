/*
 * Binds the inspect_item_picker layout, a LinearLayout root holding two WheelView children with
 * IDs first and second. inflate builds the tree, and bind resolves both wheels. It returns a
 * holder with typed references, or throws a NullPointerException that names the first absent ID.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.component.view.ssq.WheelView;
import com.sytevio.wq.modules.work.R;

public final class InspectItemPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView first;

  @NonNull
  public final WheelView second;

  private InspectItemPickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView first,
      @NonNull WheelView second) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. Attaching, when requested, happens
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.inspect_item_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectItemPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // first is checked before second, so if both are missing the message names first.
      id = R.id.first;
      WheelView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // Both wheels were found; the root cast requires the layout root to be a LinearLayout.
      return new InspectItemPickerBinding((LinearLayout) rootView, first, second);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
