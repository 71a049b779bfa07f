/*
 * Wraps the item_env_device_unmonitor layout: TextViews for address, manager and project name
 * inside a LinearLayout root. inflate creates the views and always hands them to bind. bind checks
 * the three ids in order and throws a NullPointerException naming the first missing one.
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
 * Holds only the root and three final, non-null views.
 */
public final class ItemEnvDeviceUnmonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvPrjname;

  private ItemEnvDeviceUnmonitorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvManager, @NonNull TextView tvPrjname) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvManager = tvManager;
    this.tvPrjname = tvPrjname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvDeviceUnmonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvDeviceUnmonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching is controlled by the flag below. A null parent is fine
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_env_device_unmonitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvDeviceUnmonitorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order address, manager, project name. A break leaves id at the failing
    // lookup, and the code after the block reports it.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_prjname;
      TextView tvPrjname = ViewBindings.findChildViewById(rootView, id);
      if (tvPrjname == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemEnvDeviceUnmonitorBinding((LinearLayout) rootView, tvAddress, tvManager,
          tvPrjname);
    }
    // For example, a missing tv_manager leaves id at R.id.tv_manager, and its resource name ends
    // up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
