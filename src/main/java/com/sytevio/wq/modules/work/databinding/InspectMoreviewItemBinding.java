/*
 * Inflates the inspect_moreview_item layout and wraps its root LinearLayout and the required
 * TextView tv_inspect_item. InspectMoreSingleItemBinding and InspectMoreviewItemsItemBinding look
 * up the same id, each in its own layout.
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

public final class InspectMoreviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInspectItem;

  private InspectMoreviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInspectItem) {
    this.rootView = rootView;
    this.tvInspectItem = tvInspectItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached root with no parent layout params, for callers that add the view
   * themselves.
   */
  @NonNull
  public static InspectMoreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectMoreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspect_moreview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view inflated elsewhere, as long as it has a LinearLayout root and a TextView under
   * tv_inspect_item among its descendants.
   */
  @NonNull
  public static InspectMoreviewItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_inspect_item;
      TextView tvInspectItem = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectItem == null) {
        break missingId;
      }

      return new InspectMoreviewItemBinding((LinearLayout) rootView, tvInspectItem);
    }
    // With one lookup, the only name this can report is tv_inspect_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
