/*
 * Inflates the inspect_more_single_item layout and binds its root LinearLayout and the one
 * required TextView with id tv_inspect_item. If that TextView is absent, it fails with a
 * NullPointerException naming the id.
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

public final class InspectMoreSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInspectItem;

  private InspectMoreSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInspectItem) {
    this.rootView = rootView;
    this.tvInspectItem = tvInspectItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectMoreSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectMoreSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params from it. Attach stays false so that the
    // root, not the parent, comes back for bind, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.inspect_more_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectMoreSingleItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_inspect_item;
      TextView tvInspectItem = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectItem == null) {
        break missingId;
      }

      // Reached only after the TextView was found. The cast needs the layout root to be a
      // LinearLayout.
      return new InspectMoreSingleItemBinding((LinearLayout) rootView, tvInspectItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
