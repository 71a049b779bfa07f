/*
 * Wraps the cell_top_navigate_item_view layout, a LinearLayout root holding a single TextView,
 * tvPathTitle. Both inflate overloads funnel into bind, which finds that child or throws with its
 * resource name.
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

public final class CellTopNavigateItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPathTitle;

  private CellTopNavigateItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPathTitle) {
    this.rootView = rootView;
    this.tvPathTitle = tvPathTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTopNavigateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is forced to false so the layout root, not parent, comes back. parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static CellTopNavigateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_top_navigate_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, an early exit always means tv_path_title was absent. The root must be a
   * LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  public static CellTopNavigateItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_path_title;
      TextView tvPathTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPathTitle == null) {
        break missingId;
      }

      return new CellTopNavigateItemViewBinding((LinearLayout) rootView, tvPathTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
