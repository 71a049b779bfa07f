/*
 * Binds the sm_address_grid_item layout, whose root is itself the single CheckedTextView, so no
 * child lookup is done.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytevio.wq.modules.work.R;

public final class SmAddressGridItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView tvAddressName;

  private SmAddressGridItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView tvAddressName) {
    this.rootView = rootView;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmAddressGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds the returned root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmAddressGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sm_address_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmAddressGridItemBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with a message naming
    // the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvAddressName and rootView end up as the same object; a root of any other type throws
    // ClassCastException on this cast.
    CheckedTextView tvAddressName = (CheckedTextView) rootView;

    return new SmAddressGridItemBinding((CheckedTextView) rootView, tvAddressName);
  }
}
