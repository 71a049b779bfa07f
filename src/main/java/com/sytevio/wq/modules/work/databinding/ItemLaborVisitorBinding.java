/*
 * Holds typed references to the nine children of the item_labor_visitor layout: one head image and
 * eight text views. The agree and refuse views are among those text views. The two inflate methods
 * delegate to bind, which resolves the nine IDs in order. It constructs the holder only when all
 * of them are present; otherwise it throws, naming the first missing ID.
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

public final class ItemLaborVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.agreeButtonView must be a TextView or a subclass of it, since the lookup
   * result in bind is assigned to this type.
   */
  @NonNull
  public final TextView agreeButtonView;

  @NonNull
  public final TextView cooperatorTextView;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final TextView idCardTextView;

  @NonNull
  public final TextView mobileTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView refuseButtonView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView workTypeTextView;

  private ItemLaborVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeButtonView, @NonNull TextView cooperatorTextView,
      @NonNull ImageView headImageView, @NonNull TextView idCardTextView,
      @NonNull TextView mobileTextView, @NonNull TextView nameTextView,
      @NonNull TextView refuseButtonView, @NonNull TextView statusTextView,
      @NonNull TextView workTypeTextView) {
    this.rootView = rootView;
    this.agreeButtonView = agreeButtonView;
    this.cooperatorTextView = cooperatorTextView;
    this.headImageView = headImageView;
    this.idCardTextView = idCardTextView;
    this.mobileTextView = mobileTextView;
    this.nameTextView = nameTextView;
    this.refuseButtonView = refuseButtonView;
    this.statusTextView = statusTextView;
    this.workTypeTextView = workTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaborVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaborVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_labor_visitor, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps root as the item view
    // that bind expects; a true flag with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaborVisitorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below instead of
    // repeating the throw nine times.
    missingId: {
      id = R.id.agreeButtonView;
      TextView agreeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (agreeButtonView == null) {
        break missingId;
      }

      id = R.id.cooperatorTextView;
      TextView cooperatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (cooperatorTextView == null) {
        break missingId;
      }

      id = R.id.headImageView;
      ImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.idCardTextView;
      TextView idCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (idCardTextView == null) {
        break missingId;
      }

      id = R.id.mobileTextView;
      TextView mobileTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.refuseButtonView;
      TextView refuseButtonView = ViewBindings.findChildViewById(rootView, id);
      if (refuseButtonView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.workTypeTextView;
      TextView workTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (workTypeTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a ConstraintLayout for the
      // cast to hold.
      return new ItemLaborVisitorBinding((ConstraintLayout) rootView, agreeButtonView,
          cooperatorTextView, headImageView, idCardTextView, mobileTextView, nameTextView,
          refuseButtonView, statusTextView, workTypeTextView);
    }
    // id still holds the last ID assigned, which is the one that failed. For example, a layout
    // missing only statusTextView reports R.id.statusTextView after seven successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
