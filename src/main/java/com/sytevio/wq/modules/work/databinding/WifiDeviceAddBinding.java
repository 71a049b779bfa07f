/*
 * Binds the wifi_device_add layout, giving typed references to its root LinearLayout, three
 * LinearLayout containers and three TextViews. Callers either use one of the two inflate
 * overloads, which finish by calling bind, or call bind directly on an existing tree. bind checks
 * the six children in declaration order and fails on the first one it cannot find, so the
 * constructor only ever receives non-null views.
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

public final class WifiDeviceAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEquipmentName;

  @NonNull
  public final LinearLayout llSerialNumber;

  @NonNull
  public final LinearLayout llWifiName;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Only bind calls this, after every lookup has returned a view. The root is stored privately and
   * exposed through getRoot.
   */
  private WifiDeviceAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEquipmentName, @NonNull LinearLayout llSerialNumber,
      @NonNull LinearLayout llWifiName, @NonNull TextView tvEquipmentName,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.llEquipmentName = llEquipmentName;
    this.llSerialNumber = llSerialNumber;
    this.llWifiName = llWifiName;
    this.tvEquipmentName = tvEquipmentName;
    this.tvSerialNumber = tvSerialNumber;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation even though attachment is deferred. With
    // attachToParent true, the next line adds the root, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.wifi_device_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiDeviceAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For instance, when only tvSerialNumber is absent, the first four lookups pass, id becomes
    // R.id.tvSerialNumber, and the break skips the constructor call.
    missingId: {
      id = R.id.llEquipmentName;
      LinearLayout llEquipmentName = ViewBindings.findChildViewById(rootView, id);
      if (llEquipmentName == null) {
        break missingId;
      }

      id = R.id.llSerialNumber;
      LinearLayout llSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (llSerialNumber == null) {
        break missingId;
      }

      id = R.id.llWifiName;
      LinearLayout llWifiName = ViewBindings.findChildViewById(rootView, id);
      if (llWifiName == null) {
        break missingId;
      }

      id = R.id.tvEquipmentName;
      TextView tvEquipmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentName == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvWifiName;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new WifiDeviceAddBinding((LinearLayout) rootView, llEquipmentName, llSerialNumber,
          llWifiName, tvEquipmentName, tvSerialNumber, tvWifiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the offending id by resource name, for example ending in id/tvSerialNumber
    // in the case above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
