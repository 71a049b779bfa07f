/*
 * Wraps the item_device_list layout: two ImageViews and two TextViews under a LinearLayout root.
 * The root is exposed twice, as getRoot and as llItem. Both inflate overloads route through bind,
 * which checks each child id in order and throws a NullPointerException for the first one missing.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

/**
 * Holds no state besides the bound views, and all of them are non-null once built.
 */
public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDevicesStatus;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDevicePosition;

  @NonNull
  public final TextView tvDeviceStatus;

  private ItemDeviceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDevicesStatus, @NonNull LinearLayout llItem,
      @NonNull TextView tvDevicePosition, @NonNull TextView tvDeviceStatus) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivDevicesStatus = ivDevicesStatus;
    this.llItem = llItem;
    this.tvDevicePosition = tvDevicePosition;
    this.tvDeviceStatus = tvDeviceStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true, the addView below needs a non-null parent or
    // it throws.
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are missing, only the earliest one
    // (iv_arrow first) is reported.
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and never matches the root
      // itself. That is why the root's own id has no lookup here.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_devices_status;
      ImageView ivDevicesStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDevicesStatus == null) {
        break missingId;
      }

      // The root view doubles as ll_item.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_device_position;
      TextView tvDevicePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicePosition == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      // rootView and llItem are the same object, so changes made through either reference affect
      // one view.
      return new ItemDeviceListBinding((LinearLayout) rootView, ivArrow, ivDevicesStatus, llItem,
          tvDevicePosition, tvDeviceStatus);
    }
    // id still holds the lookup that failed, which gives the message the name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
