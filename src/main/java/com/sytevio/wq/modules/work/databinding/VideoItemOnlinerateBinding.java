/*
 * Wraps the root LinearLayout of R.layout.video_item_onlinerate in a view binding. The layout has
 * no child views held in fields, so getRoot is the only view it exposes. Each inflate overload
 * ends in bind, which checks the view for null and casts it.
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

import com.sytevio.wq.modules.work.R;

/**
 * Binding for R.layout.video_item_onlinerate: a LinearLayout root with no bound children.
 */
public final class VideoItemOnlinerateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VideoItemOnlinerateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemOnlinerateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are dropped when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemOnlinerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the parent still supplies
    // layout params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.video_item_onlinerate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemOnlinerateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new VideoItemOnlinerateBinding((LinearLayout) rootView);
  }
}
