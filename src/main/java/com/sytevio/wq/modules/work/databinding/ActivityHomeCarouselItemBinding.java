/*
 * Binds the activity_home_carousel_item layout: a RelativeLayout root with an ImageView im and a
 * TextView tv. It exposes the root twice, privately as rootView_ for getRoot and publicly as
 * rootView. Both fields hold the same object, because bind casts the single root view it receives
 * into each.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ActivityHomeCarouselItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView im;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  private ActivityHomeCarouselItemBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView im,
      @NonNull RelativeLayout rootView, @NonNull TextView tv) {
    this.rootView_ = rootView_;
    this.im = im;
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityHomeCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      // The cast comes after the im check but before the tv check. A root that is not a
      // RelativeLayout but contains im therefore throws a ClassCastException even when tv is
      // missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The first argument becomes the private rootView_ and the local rootView_ becomes the
      // public rootView, so both fields refer to one view.
      return new ActivityHomeCarouselItemBinding((RelativeLayout) rootView, im, rootView_, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
