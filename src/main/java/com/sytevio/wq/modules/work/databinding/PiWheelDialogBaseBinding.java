/*
 * Wraps the pi_wheel_dialog_base layout in an object with typed fields: a LinearLayout root and
 * one required LinearLayout child. Both inflate overloads inflate the layout and then pass its
 * root to bind. bind looks up the child and throws if it is absent, so a returned binding always
 * has both references set.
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

public final class PiWheelDialogBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wheelIdPickerContainer;

  /**
   * The constructor is private, so only bind creates instances, and only after its lookup has
   * succeeded.
   */
  private PiWheelDialogBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wheelIdPickerContainer) {
    this.rootView = rootView;
    this.wheelIdPickerContainer = wheelIdPickerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiWheelDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiWheelDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout parameters. The
    // addView below attaches the view instead, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.pi_wheel_dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiWheelDialogBaseBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // naming the resource that was not found.
    missingId: {
      id = R.id.wheel_id_picker_container;
      LinearLayout wheelIdPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (wheelIdPickerContainer == null) {
        break missingId;
      }

      return new PiWheelDialogBaseBinding((LinearLayout) rootView, wheelIdPickerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
