/*
 * Binds the lay_pop_image layout, whose top view is a FrameLayout holding the view stored in im
 * and a close text view. Both inflate overloads lead into bind. bind requires both children and
 * otherwise throws with the resource name of the absent id.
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

import cn.dorbetec.module.ccbim.view.GestureImageView;

import com.sytevio.wq.modules.work.R;

public final class LayPopImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GestureImageView im;

  @NonNull
  public final TextView tvClose;

  private LayPopImageBinding(@NonNull FrameLayout rootView, @NonNull GestureImageView im,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.im = im;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPopImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is the FrameLayout itself. A true attachToParent
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.lay_pop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPopImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im;
      GestureImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different top element in the layout fails this cast with
      // ClassCastException.
      return new LayPopImageBinding((FrameLayout) rootView, im, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named, even when both are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
