/*
 * Keeps direct references to the eight child views of one row in the special list, under a
 * ConstraintLayout root: a photo, a state container and six text views. The inflate overloads
 * create the row and pass it to bind. bind finds each child by id and returns a holder only when
 * every one is present, otherwise it throws NullPointerException naming the first id not found.
 * Adapters can then fill a row through these fields without repeated lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class AcMmSpecialListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so rows are wrapped only through bind, which has checked all eight views for null.
   */
  private AcMmSpecialListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llState, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvError, @NonNull TextView tvIcon,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llState = llState;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvError = tvError;
    this.tvIcon = tvIcon;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMmSpecialListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMmSpecialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand below. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ac_mm_special_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMmSpecialListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_photo, ll_state, tv_date, tv_desc, tv_error, tv_icon, tv_state,
    // tv_title, with id set before each one. If the first five succeed and tv_icon is absent, the
    // break leaves id as R.id.tv_icon and the last two are never searched.
    missingId: {
      id = R.id.iv_photo;
      // The view under this id must be an ImageView or a subclass, because the assignment casts
      // the generic lookup result and throws ClassCastException otherwise.
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AcMmSpecialListItemBinding((ConstraintLayout) rootView, ivPhoto, llState, tvDate,
          tvDesc, tvError, tvIcon, tvState, tvTitle);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
