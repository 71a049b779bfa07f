/*
 * Binds the vertical_line layout, which has no child views with IDs, so the binding holds only its
 * LinearLayout root. Both inflate methods pass the inflated root to bind, which checks for null
 * and casts.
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

public final class VerticalLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VerticalLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.vertical_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalLineBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only thing bind verifies; a null root throws a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout fails with ClassCastException at this cast.
    return new VerticalLineBinding((LinearLayout) rootView);
  }
}
