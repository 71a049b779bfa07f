/*
 * Binds the item_intelligent_meter layout, a ConstraintLayout holding a plain text view,
 * tv_content, and a CornerTextView, tv_progress, from a shared widget library. inflate creates the
 * views and passes the root to bind. bind finds both children before it builds the binding, which
 * then only returns the stored references.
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

import cn.dorbetec.commonmodule.widge.CornerTextView;

import com.sytevio.wq.modules.work.R;

public final class ItemIntelligentMeterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Because this field is a CornerTextView, the view with ID tv_progress must be of that class;
   * another class fails the cast during the lookup.
   */
  @NonNull
  public final CornerTextView tvProgress;

  private ItemIntelligentMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull CornerTextView tvProgress) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelligentMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemIntelligentMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intelligent_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelligentMeterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // tv_content is checked before tv_progress, so if both are missing the message names
    // tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      CornerTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // If the root of the layout is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemIntelligentMeterBinding((ConstraintLayout) rootView, tvContent, tvProgress);
    }
    // For example, if tv_content is found but tv_progress is missing, the message carries the
    // resource name of tv_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
