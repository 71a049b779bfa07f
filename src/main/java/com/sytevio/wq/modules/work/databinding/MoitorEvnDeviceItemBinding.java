/*
 * Gives typed access to the four child views of the moitor_evn_device_item layout: one ImageView
 * and three TextViews under a ConstraintLayout root. The inflate overloads inflate the layout and
 * then pass the root to bind, or a caller hands an already inflated view straight to bind. bind
 * looks up each child by id in a fixed order. It throws a NullPointerException that names the
 * first id it cannot find, so any returned object holds all four views.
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

public final class MoitorEvnDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivcon;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private MoitorEvnDeviceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivcon,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivcon = ivcon;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoitorEvnDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is built without a parent's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoitorEvnDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can size layout params from it, but the add is left to
    // the next step, which runs only when asked.
    View root = inflater.inflate(R.layout.moitor_evn_device_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoitorEvnDeviceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out leaves id on the first
    // missing view. For example, if ivcon is found but tvLocation is not, the message names
    // R.id.tvLocation.
    missingId: {
      id = R.id.ivcon;
      ImageView ivcon = ViewBindings.findChildViewById(rootView, id);
      if (ivcon == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new MoitorEvnDeviceItemBinding((ConstraintLayout) rootView, ivcon, tvLocation, tvName,
          tvState);
    }
    // getResourceName turns the numeric id back into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
