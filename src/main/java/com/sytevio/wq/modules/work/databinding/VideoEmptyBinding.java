/*
 * Wraps an inflated video_empty view in a typed holder whose only content is the RelativeLayout
 * root. Both inflate overloads end in bind, which checks for null and casts the view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

/**
 * Binding for R.layout.video_empty: a RelativeLayout root with no bound children.
 */
public final class VideoEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private VideoEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so with attachToParent true the parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.video_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoEmptyBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this check throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root, or a view passed in directly, is not a
    // RelativeLayout.
    return new VideoEmptyBinding((RelativeLayout) rootView);
  }
}
