/*
 * Binds the common_face_recognition layout, exposing only its ConstraintLayout root and no child
 * fields. inflate builds the tree, attaches it when asked and calls bind, which performs no child
 * lookups.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sytevio.wq.modules.work.R;

public final class CommonFaceRecognitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CommonFaceRecognitionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_face_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaceRecognitionBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only validation, and its
    // message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a ConstraintLayout.
    return new CommonFaceRecognitionBinding((ConstraintLayout) rootView);
  }
}
