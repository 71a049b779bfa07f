/*
 * Inflates the inspect_moreview_items_item layout and holds its root LinearLayout and one required
 * TextView, tv_inspect_item. Both inflate overloads end in bind, which throws before construction
 * if the TextView is missing.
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

public final class InspectMoreviewItemsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInspectItem;

  /**
   * Private, so instances come only from bind, which passes a non-null TextView found beneath the
   * root.
   */
  private InspectMoreviewItemsItemBinding(@NonNull LinearLayout rootView,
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
  public static InspectMoreviewItemsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectMoreviewItemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false on inflate so the returned view is the item root that bind needs.
    // attachToParent then adds it to the parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.inspect_moreview_items_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectMoreviewItemsItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_inspect_item;
      TextView tvInspectItem = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectItem == null) {
        break missingId;
      }

      return new InspectMoreviewItemsItemBinding((LinearLayout) rootView, tvInspectItem);
    }
    // Resolves the failing id to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
