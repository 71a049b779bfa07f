/*
 * Binds rebar_list_bottom_item, whose binding needs no child views, so it holds only the
 * FrameLayout root. Both inflate overloads end in bind, which just checks for null and casts.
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

public final class RebarListBottomItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RebarListBottomItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RebarListBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RebarListBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; attaching happens only through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rebar_list_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RebarListBottomItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null test and the cast below are the only checks bind makes. A
    // null argument becomes a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new RebarListBottomItemBinding((FrameLayout) rootView);
  }
}
