/*
 * Binds the inspect_view_progress_add layout and exposes nothing but its LinearLayout root. bind
 * only checks for null and casts, so any LinearLayout passes, whatever children it has.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytevio.wq.modules.work.R;

public final class InspectViewProgressAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InspectViewProgressAddBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectViewProgressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectViewProgressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching with a null parent fails at the addView
    // below.
    View root = inflater.inflate(R.layout.inspect_view_progress_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectViewProgressAddBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected by name instead.
    // Without this check the cast would let null through, and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InspectViewProgressAddBinding((LinearLayout) rootView);
  }
}
