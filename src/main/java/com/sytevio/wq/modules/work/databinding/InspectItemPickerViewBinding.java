/*
 * Binds the inspect_item_picker_view layout, whose LinearLayout root contains one
 * InspectItemPicker with ID mInspectItemPicker. Both inflate overloads end in bind, which finds
 * that child and wraps it with the root. When the child is absent, bind throws a
 * NullPointerException naming the ID.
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

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.picker.InspectItemPicker;

public final class InspectItemPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InspectItemPicker mInspectItemPicker;

  private InspectItemPickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull InspectItemPicker mInspectItemPicker) {
    this.rootView = rootView;
    this.mInspectItemPicker = mInspectItemPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectItemPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectItemPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspect_item_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectItemPickerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mInspectItemPicker;
      // The search covers only the children of rootView, so the picker cannot be the root view
      // itself. A view with this ID but of another class fails with ClassCastException on
      // assignment.
      InspectItemPicker mInspectItemPicker = ViewBindings.findChildViewById(rootView, id);
      if (mInspectItemPicker == null) {
        break missingId;
      }

      return new InspectItemPickerViewBinding((LinearLayout) rootView, mInspectItemPicker);
    }
    // getResourceName gives the ID's resource name for the message. It throws
    // Resources.NotFoundException instead if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
