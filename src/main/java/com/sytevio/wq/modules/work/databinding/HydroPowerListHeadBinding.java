/*
 * Binds the header of the hydro power list: a ConstraintLayout root holding a bottom frame, a
 * photo and four text views for count, count unit, date and unit. bind finds the six children by
 * id in declaration order. It stops at the first missing one with an exception that names its
 * resource. The inflate overloads only inflate the layout and hand the root to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class HydroPowerListHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The frame under id bottom; bind only checks that it exists, and its content is left to
   * callers.
   */
  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUnit;

  /**
   * Arguments follow the field order, and bind passes them in the same order, so reordering one
   * side means reordering the other.
   */
  private HydroPowerListHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottom, @NonNull ImageView ivPhoto, @NonNull TextView tvCount,
      @NonNull TextView tvCountUnit, @NonNull TextView tvDate, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivPhoto = ivPhoto;
    this.tvCount = tvCount;
    this.tvCountUnit = tvCountUnit;
    this.tvDate = tvDate;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HydroPowerListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HydroPowerListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked, so the parent's layout params
    // apply and the header root is what gets bound.
    View root = inflater.inflate(R.layout.hydro_power_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HydroPowerListHeadBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup for the error path.
    int id;
    // For example, if tv_count is absent, the bottom and iv_photo lookups succeed, id is left at
    // R.id.tv_count, and the break leads to an exception naming that resource.
    missingId: {
      id = R.id.bottom;
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_unit;
      TextView tvCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new HydroPowerListHeadBinding((ConstraintLayout) rootView, bottom, ivPhoto, tvCount,
          tvCountUnit, tvDate, tvUnit);
    }
    // Expands the last looked-up id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
