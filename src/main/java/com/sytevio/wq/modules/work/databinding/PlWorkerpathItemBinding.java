/*
 * Gives typed access to one pl_workerpath_item layout: two ImageViews and four TextViews under a
 * LinearLayout root. Both inflate overloads inflate the layout detached and send it through bind.
 * bind checks the six children in a fixed order. It either builds the binding with all of them or
 * throws a NullPointerException naming the first missing id. Because the constructor is private,
 * every instance has all six views present.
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

public final class PlWorkerpathItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInState;

  @NonNull
  public final ImageView ivOutState;

  @NonNull
  public final TextView tvAreaNumber;

  @NonNull
  public final TextView tvDurationTime;

  @NonNull
  public final TextView tvInTime;

  @NonNull
  public final TextView tvOutTime;

  /**
   * Parameters follow the field order. The two ImageViews share a type and so do the four
   * TextViews, so the call in bind would still compile if two were swapped, and would then bind
   * views to the wrong fields.
   */
  private PlWorkerpathItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInState,
      @NonNull ImageView ivOutState, @NonNull TextView tvAreaNumber,
      @NonNull TextView tvDurationTime, @NonNull TextView tvInTime, @NonNull TextView tvOutTime) {
    this.rootView = rootView;
    this.ivInState = ivInState;
    this.ivOutState = ivOutState;
    this.tvAreaNumber = tvAreaNumber;
    this.tvDurationTime = tvDurationTime;
    this.tvInTime = tvInTime;
    this.tvOutTime = tvOutTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlWorkerpathItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, no layout parameters are built
    // for a container, and the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlWorkerpathItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pl_workerpath_item, parent, false);
    // attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlWorkerpathItemBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches below the root for each id. The labeled block lets
    // any miss jump straight to the error path with id still set.
    missingId: {
      id = R.id.ivInState;
      ImageView ivInState = ViewBindings.findChildViewById(rootView, id);
      if (ivInState == null) {
        break missingId;
      }

      id = R.id.ivOutState;
      ImageView ivOutState = ViewBindings.findChildViewById(rootView, id);
      if (ivOutState == null) {
        break missingId;
      }

      id = R.id.tvAreaNumber;
      TextView tvAreaNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaNumber == null) {
        break missingId;
      }

      id = R.id.tvDurationTime;
      TextView tvDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTime == null) {
        break missingId;
      }

      id = R.id.tvInTime;
      TextView tvInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInTime == null) {
        break missingId;
      }

      id = R.id.tvOutTime;
      TextView tvOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTime == null) {
        break missingId;
      }

      // Arguments keep the constructor's order. For example, ivInState must come before
      // ivOutState, or the in and out icons would be exchanged.
      return new PlWorkerpathItemBinding((LinearLayout) rootView, ivInState, ivOutState,
          tvAreaNumber, tvDurationTime, tvInTime, tvOutTime);
    }
    // Only reached on failure, so a successful bind never builds the error string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
