/*
 * Exposes the wifi_question_bottom_sure_view layout's root LinearLayout and its single child
 * llSave. inflate builds the tree and defers to bind, which requires llSave to exist under the
 * root.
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

public final class WifiQuestionBottomSureViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSave;

  private WifiQuestionBottomSureViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSave) {
    this.rootView = rootView;
    this.llSave = llSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiQuestionBottomSureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiQuestionBottomSureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent adds the root on the next line and
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.wifi_question_bottom_sure_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiQuestionBottomSureViewBinding bind(@NonNull View rootView) {
    // With only one required view, a direct null check suffices, and the failing id is simply this
    // one.
    int id = R.id.llSave;
    LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
    if (llSave == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new WifiQuestionBottomSureViewBinding((LinearLayout) rootView, llSave);
  }
}
