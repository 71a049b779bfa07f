/*
 * Wraps the LinearLayout root of item_design_person as a plain view binding with no child fields.
 * inflate builds the view and hands it to bind, which only checks it and casts it.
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

/**
 * Binding for R.layout.item_design_person: a LinearLayout root with no bound children.
 */
public final class ItemDesignPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDesignPersonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the view is added explicitly below; parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_design_person, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignPersonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayout.
    return new ItemDesignPersonBinding((LinearLayout) rootView);
  }
}
