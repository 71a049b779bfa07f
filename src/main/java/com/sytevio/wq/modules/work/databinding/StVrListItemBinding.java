/*
 * Holds typed references to the views of the st_vr_list_item layout: a LinearLayout root and one
 * TextView. Callers either inflate the layout through an inflate overload, which ends in bind, or
 * pass an already inflated view straight to bind. The constructor is private and only bind calls
 * it, after the child lookup succeeds, so a binding never holds a null view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class StVrListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVrNumber;

  private StVrListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVrNumber) {
    this.rootView = rootView;
    this.tvVrNumber = tvVrNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StVrListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StVrListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is done by hand below according to the flag. With attachToParent true and a null parent,
    // addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.st_vr_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StVrListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvVrNumber;
      TextView tvVrNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVrNumber == null) {
        break missingId;
      }

      return new StVrListItemBinding((LinearLayout) rootView, tvVrNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
