/*
 * Binds the view_imagedotview layout, a LinearLayout holding a dot image and a count text, to
 * typed fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each child by id and builds the instance, and the root itself also serves as llDotView.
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

public final class ViewImagedotviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDot;

  @NonNull
  public final LinearLayout llDotView;

  @NonNull
  public final TextView tvSum;

  private ViewImagedotviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageDot,
      @NonNull LinearLayout llDotView, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.imageDot = imageDot;
    this.llDotView = llDotView;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImagedotviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImagedotviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.view_imagedotview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImagedotviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break out of this block reports the first child
    // that was not found.
    missingId: {
      id = R.id.imageDot;
      ImageView imageDot = ViewBindings.findChildViewById(rootView, id);
      if (imageDot == null) {
        break missingId;
      }

      // The root is reused as llDotView instead of being searched for, because findChildViewById
      // only searches below the root.
      LinearLayout llDotView = (LinearLayout) rootView;

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      return new ViewImagedotviewBinding((LinearLayout) rootView, imageDot, llDotView, tvSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
