/*
 * Builds and holds the views of the item_env_head layout. inflate creates the view tree and passes
 * its root to bind, which looks up each required child by id and wraps the root and the children
 * in one object whose public fields give callers typed access. The root also serves as rlHead, so
 * both fields hold the same FrameLayout. If a required child is missing, binding stops with a
 * NullPointerException naming that resource, so the layout must keep these ids and view types.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemEnvHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView device;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View leftHead;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child, so changes made through rlHead act on the root.
   */
  @NonNull
  public final FrameLayout rlHead;

  @NonNull
  public final TextView tvDevicenum;

  @NonNull
  public final TextView tvGas;

  @NonNull
  public final TextView tvGasnum;

  @NonNull
  public final TextView tvNoise;

  @NonNull
  public final TextView tvNoisenum;

  private ItemEnvHeadBinding(@NonNull FrameLayout rootView, @NonNull TextView device,
      @NonNull ImageView icon, @NonNull View leftHead, @NonNull FrameLayout rlHead,
      @NonNull TextView tvDevicenum, @NonNull TextView tvGas, @NonNull TextView tvGasnum,
      @NonNull TextView tvNoise, @NonNull TextView tvNoisenum) {
    this.rootView = rootView;
    this.device = device;
    this.icon = icon;
    this.leftHead = leftHead;
    this.rlHead = rlHead;
    this.tvDevicenum = tvDevicenum;
    this.tvGas = tvGas;
    this.tvGasnum = tvGasnum;
    this.tvNoise = tvNoise;
    this.tvNoisenum = tvNoisenum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root layout params are not resolved against any container,
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit that container. Attaching
    // stays false here because an inflate that attaches returns the parent rather than the
    // layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_env_head, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is used here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first child not
    // found. For example, if tv_gas is absent, id is still R.id.tv_gas when the message is built.
    missingId: {
      id = R.id.device;
      TextView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.left_head;
      View leftHead = ViewBindings.findChildViewById(rootView, id);
      if (leftHead == null) {
        break missingId;
      }

      // This is an unchecked cast, so a root of another type fails here with ClassCastException
      // instead of the missing-id exception.
      FrameLayout rlHead = (FrameLayout) rootView;

      id = R.id.tv_devicenum;
      TextView tvDevicenum = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicenum == null) {
        break missingId;
      }

      id = R.id.tv_gas;
      TextView tvGas = ViewBindings.findChildViewById(rootView, id);
      if (tvGas == null) {
        break missingId;
      }

      id = R.id.tv_gasnum;
      TextView tvGasnum = ViewBindings.findChildViewById(rootView, id);
      if (tvGasnum == null) {
        break missingId;
      }

      id = R.id.tv_noise;
      TextView tvNoise = ViewBindings.findChildViewById(rootView, id);
      if (tvNoise == null) {
        break missingId;
      }

      id = R.id.tv_noisenum;
      TextView tvNoisenum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoisenum == null) {
        break missingId;
      }

      return new ItemEnvHeadBinding((FrameLayout) rootView, device, icon, leftHead, rlHead,
          tvDevicenum, tvGas, tvGasnum, tvNoise, tvNoisenum);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
