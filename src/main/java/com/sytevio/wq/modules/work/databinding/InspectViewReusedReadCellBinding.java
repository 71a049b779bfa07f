/*
 * Binds the inspect_view_reused_read_cell layout, whose root is a FrameLayout, and exposes three
 * TextViews beneath it. The root is available both through getRoot and as flReadView. inflate
 * builds the tree and hands it to bind. bind resolves tvDate, tvName and tvTime in that order and
 * throws a NullPointerException naming the first id not found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class InspectViewReusedReadCellBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so getRoot narrows the ViewBinding return type. The cast in bind throws
   * ClassCastException for any other root class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView: bind assigns the cast root to both fields instead of looking this
   * one up.
   */
  @NonNull
  public final FrameLayout flReadView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private InspectViewReusedReadCellBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flReadView, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flReadView = flReadView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectViewReusedReadCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectViewReusedReadCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the view.
    // The addView below attaches it only on request and throws if that request comes with a null
    // parent.
    View root = inflater.inflate(R.layout.inspect_view_reused_read_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectViewReusedReadCellBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // This cast is the only step in the block that cannot break out. A wrong root type throws
      // ClassCastException immediately, before any child is checked.
      FrameLayout flReadView = (FrameLayout) rootView;

      // tvDate is looked up first, so if tvDate and tvTime are both absent, the message names
      // tvDate.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new InspectViewReusedReadCellBinding((FrameLayout) rootView, flReadView, tvDate,
          tvName, tvTime);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into a
    // package:type/name string, so the message shows a name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
