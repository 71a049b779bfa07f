/*
 * Wraps the LinearLayout root of the common_toolbar_deep_blue_new_pager layout so callers can
 * inflate it or bind an existing view and reach it through getRoot; no child views are bound.
 */
package com.sytevio.utils.init.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.init.R;

/**
 * Binding for R.layout.common_toolbar_deep_blue_new_pager: a LinearLayout root with no bound children.
 */
public final class CommonToolbarDeepBlueNewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommonToolbarDeepBlueNewPagerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarDeepBlueNewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarDeepBlueNewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the view layout params sized for that
    // parent without adding it; the addView call below then attaches it, and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_toolbar_deep_blue_new_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarDeepBlueNewPagerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind rejects null with NullPointerException; a view that is not a LinearLayout fails this
    // cast with ClassCastException.
    return new CommonToolbarDeepBlueNewPagerBinding((LinearLayout) rootView);
  }
}
