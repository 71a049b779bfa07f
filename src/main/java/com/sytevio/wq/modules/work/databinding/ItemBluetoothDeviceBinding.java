/*
 * Binds the item_bluetooth_device layout, a LinearLayout row with name and status TextViews.
 * inflate builds the tree and passes its root to bind. bind takes the root itself as deviceItem
 * and then finds the two text views by id. Because deviceItem and getRoot return the same view, a
 * listener set on deviceItem applies to the whole row.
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

public final class ItemBluetoothDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deviceItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  private ItemBluetoothDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deviceItem, @NonNull TextView name, @NonNull TextView status) {
    this.rootView = rootView;
    this.deviceItem = deviceItem;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built from it. Attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bluetooth_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // deviceItem is the root itself, because findChildViewById does not match the root's own id.
      // The cast comes before id is first assigned, so a wrong root type throws ClassCastException
      // rather than reaching the missing-id message.
      LinearLayout deviceItem = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // If name was found but status was not, id now holds R.id.status, and the message names
      // status.
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemBluetoothDeviceBinding((LinearLayout) rootView, deviceItem, name, status);
    }
    // The resource name gives a readable id in the exception instead of the raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
