/*
 * Binds the monitor_video_device_manage_item layout: an ImageView and three TextViews under a
 * ConstraintLayout root. The root is also exposed as the container field. inflate produces the
 * view tree and passes it to bind. bind checks the four children in a fixed order and returns a
 * binding or throws naming the first missing id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class MonitorVideoDeviceManageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as getRoot(), because bind fills it from the root view instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private MonitorVideoDeviceManageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivPhoto, @NonNull TextView tvDesc,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivPhoto = ivPhoto;
    this.tvDesc = tvDesc;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorVideoDeviceManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end in bind; the one-argument form inflates without a parent and never
   * attaches.
   */
  @NonNull
  public static MonitorVideoDeviceManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.monitor_video_device_manage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorVideoDeviceManageItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // container needs no lookup, so it cannot trigger the missing-view break. If the root is not
      // a ConstraintLayout, this cast throws ClassCastException before any id has been assigned.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The first lookup that can fail; with ivPhoto absent, the message names ivPhoto even if
      // tvDesc, tvState or tvTitle are also missing.
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as container, so both fields point to
      // the same ConstraintLayout.
      return new MonitorVideoDeviceManageItemBinding((ConstraintLayout) rootView, container,
          ivPhoto, tvDesc, tvState, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
