/*
 * Gives typed access to the view_list_divider layout, whose LinearLayout root is all it keeps.
 * Callers either inflate a new copy, optionally adding it to a parent, or bind a view already
 * inflated elsewhere; both paths meet in bind.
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
 * Binding for R.layout.view_list_divider: a LinearLayout root with no bound children.
 */
public final class ViewListDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewListDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets a non-null parent generate the root's layout params.
    // The explicit addView then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_list_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException for any root other than a LinearLayout.
    return new ViewListDividerBinding((LinearLayout) rootView);
  }
}
