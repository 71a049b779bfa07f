/*
 * Binds rebar_list_content_item: a ConstraintLayout root holding one ImageView and eight
 * TextViews. Unlike the LinearLayout-rooted bindings, getRoot returns and bind casts to
 * ConstraintLayout. Both inflate overloads create the tree detached, attach on request and call
 * bind. bind resolves all nine children in a fixed order, throwing with the first missing ID's
 * resource name.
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

public final class RebarListContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvLenght;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLwh;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private; reached only from bind after all nine lookups succeed, so every field is non-null.
   */
  private RebarListContentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull TextView tvLenght, @NonNull TextView tvLevel, @NonNull TextView tvLwh,
      @NonNull TextView tvSpec, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvLenght = tvLenght;
    this.tvLevel = tvLevel;
    this.tvLwh = tvLwh;
    this.tvSpec = tvSpec;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the ConstraintLayout given to bind, typed so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RebarListContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is unattached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RebarListContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.rebar_list_content_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RebarListContentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup so a break leaves it on the failed view. If tv_spec and
    // tv_weight are both missing, tv_spec is reported because it is checked first.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_lenght;
      TextView tvLenght = ViewBindings.findChildViewById(rootView, id);
      if (tvLenght == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_lwh;
      TextView tvLwh = ViewBindings.findChildViewById(rootView, id);
      if (tvLwh == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new RebarListContentItemBinding((ConstraintLayout) rootView, ivPhoto, tvLenght,
          tvLevel, tvLwh, tvSpec, tvTime, tvTitle, tvType, tvWeight);
    }
    // getResourceName turns the failed int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
