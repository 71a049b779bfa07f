/*
 * Binds the measure number layout, whose root view is itself an EditText with no children to look
 * up. bind only checks for null and casts, so the binding's root and etNumber refer to the same
 * EditText.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytevio.wq.modules.work.R;

public final class ItemMeasureNumberBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText etNumber;

  private ItemMeasureNumberBinding(@NonNull EditText rootView, @NonNull EditText etNumber) {
    this.rootView = rootView;
    this.etNumber = etNumber;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeasureNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeasureNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the EditText itself, which bind casts directly.
    View root = inflater.inflate(R.layout.item_measure_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeasureNumberBinding bind(@NonNull View rootView) {
    // An explicit null check, since no child lookup would otherwise catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // etNumber is the root, not a child. A root of any other type throws ClassCastException here.
    EditText etNumber = (EditText) rootView;

    return new ItemMeasureNumberBinding((EditText) rootView, etNumber);
  }
}
