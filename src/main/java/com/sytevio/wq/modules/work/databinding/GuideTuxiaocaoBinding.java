/*
 * Binds the guide_tuxiaocao layout and keeps only its FrameLayout root, so the binding does no
 * more than give the root its type.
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

public final class GuideTuxiaocaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private GuideTuxiaocaoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTuxiaocaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTuxiaocaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_tuxiaocao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child ids to check, bind only rejects a null root with its own NullPointerException
   * and then casts it. A root that is not a FrameLayout throws ClassCastException.
   */
  @NonNull
  public static GuideTuxiaocaoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuideTuxiaocaoBinding((FrameLayout) rootView);
  }
}
