/*
 * Binds the inspect_finishview layout, whose FrameLayout root is the only view it exposes. No
 * child lookup happens: bind casts the root and stores it both as the root and as flReadView.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytevio.wq.modules.work.R;

public final class InspectFinishviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to it instead of searching for a child.
   */
  @NonNull
  public final FrameLayout flReadView;

  private InspectFinishviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flReadView) {
    this.rootView = rootView;
    this.flReadView = flReadView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectFinishviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectFinishviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspect_finishview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectFinishviewBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root would otherwise pass both casts and produce a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flReadView = (FrameLayout) rootView;

    return new InspectFinishviewBinding((FrameLayout) rootView, flReadView);
  }
}
