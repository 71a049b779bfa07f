/*
 * Wraps the dialog_monitor_photo_graphy_filter layout and exposes its FrameLayout root twice:
 * through getRoot and as the public rootView field. bind null-checks the root, casts it and passes
 * the same object to both constructor parameters.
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

public final class DialogMonitorPhotoGraphyFilterBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field below,
   * which holds the same object.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout rootView;

  private DialogMonitorPhotoGraphyFilterBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogMonitorPhotoGraphyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonitorPhotoGraphyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_monitor_photo_graphy_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonitorPhotoGraphyFilterBinding bind(@NonNull View rootView) {
    // Without this check, the casts below would let a null root through, since casting null does
    // not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootView_ = (FrameLayout) rootView;
    // rootView1 is the same reference as rootView_, so binding.rootView == binding.getRoot() holds
    // for every instance bind creates.
    FrameLayout rootView1 = (FrameLayout) rootView;

    return new DialogMonitorPhotoGraphyFilterBinding(rootView_, rootView1);
  }
}
