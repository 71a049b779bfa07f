/*
 * Binds the power_box_monitor_list_bottom layout: a ConstraintLayout root with one required
 * ShapeButton. inflate builds the view detached, attaches it to the parent only on request, and
 * passes it to bind. bind throws a NullPointerException naming btn_device if that view is absent.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.sytevio.wq.modules.work.R;

public final class PowerBoxMonitorListBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the resource id btn_device, whose name differs from this field's name.
   */
  @NonNull
  public final ShapeButton btnDevice;

  private PowerBoxMonitorListBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnDevice) {
    this.rootView = rootView;
    this.btnDevice = btnDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerBoxMonitorListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerBoxMonitorListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root. Adding it to the parent
    // afterwards gives the same tree as an attaching inflate.
    View root = inflater.inflate(R.layout.power_box_monitor_list_bottom, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerBoxMonitorListBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_device;
      ShapeButton btnDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnDevice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PowerBoxMonitorListBottomBinding((ConstraintLayout) rootView, btnDevice);
    }
    // With only one lookup, id here is always btn_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
