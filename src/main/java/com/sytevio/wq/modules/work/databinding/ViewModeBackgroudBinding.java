/*
 * Binds view_mode_backgroud, a FrameLayout that stacks a CircleImageviewNew and a selection
 * ImageView, to typed fields. inflate creates the layout, optionally adds it to the parent, and
 * passes the root to bind. bind finds both children by id and wraps them together with the root.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.module.ccbim.view.CircleImageviewNew;

import com.sytevio.wq.modules.work.R;

public final class ViewModeBackgroudBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageviewNew circleview;

  @NonNull
  public final ImageView ivSelected;

  private ViewModeBackgroudBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageviewNew circleview, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.circleview = circleview;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModeBackgroudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModeBackgroudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. When attachToParent is true, addView below
    // appends the root as the parent's last child.
    View root = inflater.inflate(R.layout.view_mode_backgroud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModeBackgroudBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // circleview is looked up first, so if both children are missing the message names
      // circleview, not iv_selected.
      id = R.id.circleview;
      CircleImageviewNew circleview = ViewBindings.findChildViewById(rootView, id);
      if (circleview == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The instance only keeps these references and does no further lookups, so views swapped
      // into the hierarchy later are not reflected in its fields.
      return new ViewModeBackgroudBinding((FrameLayout) rootView, circleview, ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
