/*
 * Wraps the item_device_detail layout, a LinearLayout root with eight TextViews, as typed final
 * fields. Both inflate overloads end in bind, and bind can also be given a view inflated
 * elsewhere. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Once built, the object keeps no other
 * state.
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

/**
 * Instances are created only at the end of bind, after every lookup has succeeded, so every field
 * is non-null.
 */
public final class ItemDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetection;

  @NonNull
  public final TextView tvDevicenum;

  @NonNull
  public final TextView tvDeviceyear;

  @NonNull
  public final TextView tvEquipmentNumber;

  @NonNull
  public final TextView tvIntegration;

  @NonNull
  public final TextView tvMantenance;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvUseyear;

  private ItemDeviceDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDetection,
      @NonNull TextView tvDevicenum, @NonNull TextView tvDeviceyear,
      @NonNull TextView tvEquipmentNumber, @NonNull TextView tvIntegration,
      @NonNull TextView tvMantenance, @NonNull TextView tvSupplier, @NonNull TextView tvUseyear) {
    this.rootView = rootView;
    this.tvDetection = tvDetection;
    this.tvDevicenum = tvDevicenum;
    this.tvDeviceyear = tvDeviceyear;
    this.tvEquipmentNumber = tvEquipmentNumber;
    this.tvIntegration = tvIntegration;
    this.tvMantenance = tvMantenance;
    this.tvSupplier = tvSupplier;
    this.tvUseyear = tvUseyear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_device_detail, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, the code breaks out of this labelled block while id still holds the id
    // that was missing. For example, if tv_supplier is absent, the six earlier lookups succeed, id
    // stays at R.id.tv_supplier, and the exception reports that name.
    missingId: {
      id = R.id.tv_detection;
      TextView tvDetection = ViewBindings.findChildViewById(rootView, id);
      if (tvDetection == null) {
        break missingId;
      }

      id = R.id.tv_devicenum;
      TextView tvDevicenum = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicenum == null) {
        break missingId;
      }

      id = R.id.tv_deviceyear;
      TextView tvDeviceyear = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceyear == null) {
        break missingId;
      }

      id = R.id.tv_equipmentNumber;
      TextView tvEquipmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentNumber == null) {
        break missingId;
      }

      id = R.id.tv_integration;
      TextView tvIntegration = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegration == null) {
        break missingId;
      }

      id = R.id.tv_mantenance;
      TextView tvMantenance = ViewBindings.findChildViewById(rootView, id);
      if (tvMantenance == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_useyear;
      TextView tvUseyear = ViewBindings.findChildViewById(rootView, id);
      if (tvUseyear == null) {
        break missingId;
      }

      // This line runs only when all eight lookups found a view. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemDeviceDetailBinding((LinearLayout) rootView, tvDetection, tvDevicenum,
          tvDeviceyear, tvEquipmentNumber, tvIntegration, tvMantenance, tvSupplier, tvUseyear);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
