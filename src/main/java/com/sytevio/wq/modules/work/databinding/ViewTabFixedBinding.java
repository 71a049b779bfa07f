/*
 * Binds a layout whose root is itself a ViewPagerTabButton with no named children, so the binding
 * holds only that root. bind checks for null and casts; it does no child lookups, so it has no
 * missing-id error.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytevio.utils.view.ViewPagerTabButton;
import com.sytevio.wq.modules.work.R;

public final class ViewTabFixedBinding implements ViewBinding {
  @NonNull
  private final ViewPagerTabButton rootView;

  private ViewTabFixedBinding(@NonNull ViewPagerTabButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewPagerTabButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tab_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabFixedBinding bind(@NonNull View rootView) {
    // With no child lookups, null is the only input rejected by name; a non-null view of another
    // class throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTabFixedBinding((ViewPagerTabButton) rootView);
  }
}
