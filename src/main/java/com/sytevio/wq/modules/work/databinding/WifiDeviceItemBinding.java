/*
 * Holds the wifi_device_item layout's root LinearLayout and its four TextViews. inflate creates
 * the tree and passes it to bind, and bind can also take a tree inflated elsewhere. bind finds
 * each TextView by id and returns a holder only when all four are present; otherwise it throws,
 * naming the first missing id.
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

public final class WifiDeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWifiName;

  private WifiDeviceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEquipmentName,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvStatus, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.tvEquipmentName = tvEquipmentName;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStatus = tvStatus;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params. Adding to it is done separately
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.wifi_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiDeviceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is tvEquipmentName, tvSerialNumber, tvStatus, tvWifiName. If tvStatus and
    // tvWifiName are both absent, the break happens at tvStatus and only that id is reported.
    missingId: {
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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvWifiName;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type makes this cast throw.
      return new WifiDeviceItemBinding((LinearLayout) rootView, tvEquipmentName, tvSerialNumber,
          tvStatus, tvWifiName);
    }
    // getResourceName gives the id's name in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
