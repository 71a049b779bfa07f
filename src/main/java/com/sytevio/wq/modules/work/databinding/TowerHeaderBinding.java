/*
 * Wraps the tower_header layout in an object whose public final fields point at its views: a
 * LinearLayout root holding one ImageView, an inner LinearLayout and eight TextViews. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * view to bind. Both paths end in bind, which looks up each child by ID and throws a
 * NullPointerException naming the first one it cannot find. The fields are set once in the private
 * constructor and never change, so each instance stays tied to one view tree.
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

public final class TowerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llOnLine;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDian;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvFirm;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSNName;

  @NonNull
  public final TextView tvStaus;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private TowerHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llOnLine, @NonNull TextView tvApprove, @NonNull TextView tvDate,
      @NonNull TextView tvDian, @NonNull TextView tvDriver, @NonNull TextView tvFirm,
      @NonNull TextView tvHistory, @NonNull TextView tvSNName, @NonNull TextView tvStaus) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llOnLine = llOnLine;
    this.tvApprove = tvApprove;
    this.tvDate = tvDate;
    this.tvDian = tvDian;
    this.tvDriver = tvDriver;
    this.tvFirm = tvFirm;
    this.tvHistory = tvHistory;
    this.tvSNName = tvSNName;
    this.tvStaus = tvStaus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TowerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TowerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent without adding the view; the add happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.tower_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required ID fails at inflation rather
    // than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static TowerHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.ivHead;
      // findChildViewById searches rootView's children and their descendants for the ID and
      // returns null when nothing matches.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llOnLine;
      LinearLayout llOnLine = ViewBindings.findChildViewById(rootView, id);
      if (llOnLine == null) {
        break missingId;
      }

      id = R.id.tvApprove;
      TextView tvApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDian;
      TextView tvDian = ViewBindings.findChildViewById(rootView, id);
      if (tvDian == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvFirm;
      TextView tvFirm = ViewBindings.findChildViewById(rootView, id);
      if (tvFirm == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvSNName;
      TextView tvSNName = ViewBindings.findChildViewById(rootView, id);
      if (tvSNName == null) {
        break missingId;
      }

      id = R.id.tvStaus;
      TextView tvStaus = ViewBindings.findChildViewById(rootView, id);
      if (tvStaus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new TowerHeaderBinding((LinearLayout) rootView, ivHead, llOnLine, tvApprove, tvDate,
          tvDian, tvDriver, tvFirm, tvHistory, tvSNName, tvStaus);
    }
    // id still holds the ID tried last, so the message names the first missing view in lookup
    // order: if ivHead and llOnLine are found but tvApprove is not, it names tvApprove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
