/*
 * Holds direct references to the five ZSuperTextView views of the rectify_detail_head layout,
 * whose root is a LinearLayout. inflate builds the layout and passes its root to bind. bind finds
 * every view by id and throws as soon as one is missing, so a constructed instance is complete and
 * never changes.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

/**
 * A view binding class for Java and Kotlin
 */
public final class RectifyDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZSuperTextView tvCode;

  @NonNull
  public final ZSuperTextView tvCreator;

  @NonNull
  public final ZSuperTextView tvDate;

  @NonNull
  public final ZSuperTextView tvMembers;

  @NonNull
  public final ZSuperTextView tvType;

  /**
   * Private, so the only way to get an instance is through bind after all five lookups succeed.
   */
  private RectifyDetailHeadBinding(@NonNull LinearLayout rootView, @NonNull ZSuperTextView tvCode,
      @NonNull ZSuperTextView tvCreator, @NonNull ZSuperTextView tvDate,
      @NonNull ZSuperTextView tvMembers, @NonNull ZSuperTextView tvType) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvCreator = tvCreator;
    this.tvDate = tvDate;
    this.tvMembers = tvMembers;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectifyDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectifyDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is always the layout root, and parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.rectify_detail_head, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectifyDetailHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named below.
    int id;
    // The lookups run in order and stop at the first miss, so with tv_creator and tv_type both
    // absent, id ends up naming tv_creator.
    missingId: {
      id = R.id.tv_code;
      ZSuperTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      ZSuperTextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_date;
      ZSuperTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_members;
      ZSuperTextView tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tv_type;
      ZSuperTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new RectifyDetailHeadBinding((LinearLayout) rootView, tvCode, tvCreator, tvDate,
          tvMembers, tvType);
    }
    // Reached only through a break, where id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
