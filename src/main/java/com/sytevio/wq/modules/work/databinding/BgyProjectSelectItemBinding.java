/*
 * Wraps the inflated bgy_project_select_item layout, whose root is a ConstraintLayout rather than
 * a LinearLayout, and exposes a CommonImageView and four TextViews. Both inflate overloads, and
 * callers that bind directly, go through bind, which looks up the five children in order and
 * builds the binding only when all are present. The first missing view is reported by resource
 * name. Every field is final, so a binding stays tied to one view tree for its lifetime.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class BgyProjectSelectItemBinding implements ViewBinding {
  /**
   * bind casts to ConstraintLayout, so a root of another type fails at that cast even if every
   * child is found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonImageView ivPhoto;

  @NonNull
  public final TextView tvDesc;

  /**
   * The field and the id are both spelled tvLoaction, so code referring to this view must use that
   * spelling.
   */
  @NonNull
  public final TextView tvLoaction;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvProjectName;

  private BgyProjectSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonImageView ivPhoto, @NonNull TextView tvDesc, @NonNull TextView tvLoaction,
      @NonNull TextView tvManager, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvDesc = tvDesc;
    this.tvLoaction = tvLoaction;
    this.tvManager = tvManager;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgyProjectSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgyProjectSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.bgy_project_select_item;
    // The parent only supplies layout parameters. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(resId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgyProjectSelectItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // For example, if ivPhoto and tvDesc are found but tvLoaction is not, id stays
    // R.id.tvLoaction, and tvManager and tvProjectName are never searched.
    missingId: {
      id = R.id.ivPhoto;
      CommonImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLoaction;
      TextView tvLoaction = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaction == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      return new BgyProjectSelectItemBinding((ConstraintLayout) rootView, ivPhoto, tvDesc,
          tvLoaction, tvManager, tvProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
