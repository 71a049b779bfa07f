/*
 * Binds the st_device_list_item layout, a LinearLayout row with a CheckBox and two TextViews.
 * Either inflate path ends in bind, which requires all three ids under the root and otherwise
 * throws, naming the first one absent.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class StDeviceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDeviceChoose;

  @NonNull
  public final TextView deviceManufacturerKey;

  @NonNull
  public final TextView name;

  private StDeviceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDeviceChoose, @NonNull TextView deviceManufacturerKey,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.cbDeviceChoose = cbDeviceChoose;
    this.deviceManufacturerKey = deviceManufacturerKey;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching happens only through addView below, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.st_device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StDeviceListItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Checks cbDeviceChoose, then deviceManufacturerKey, then name. If only name is missing, the
    // first two lookups succeed and the message names name.
    missingId: {
      id = R.id.cbDeviceChoose;
      CheckBox cbDeviceChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbDeviceChoose == null) {
        break missingId;
      }

      id = R.id.deviceManufacturerKey;
      TextView deviceManufacturerKey = ViewBindings.findChildViewById(rootView, id);
      if (deviceManufacturerKey == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException here.
      return new StDeviceListItemBinding((LinearLayout) rootView, cbDeviceChoose,
          deviceManufacturerKey, name);
    }
    // The lookup failure surfaces as a NullPointerException whose message holds the full resource
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
