/*
 * Holds the four child views of the item_facewhthin_worker row layout on a ConstraintLayout root.
 * Rows are created through inflate, or an existing view is wrapped through bind. bind searches for
 * each child in order and throws on the first one it cannot find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

/**
 * 工人
 */
public final class ItemFacewhthinWorkerBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, and bind looks it up as one.
   */
  @NonNull public final ImageView tvArrow;

  @NonNull public final TextView tvCover;

  @NonNull public final TextView tvGroup;

  @NonNull public final TextView tvName;

  private ItemFacewhthinWorkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tvArrow, @NonNull TextView tvCover, @NonNull TextView tvGroup,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvArrow = tvArrow;
    this.tvCover = tvCover;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacewhthinWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacewhthinWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_facewhthin_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacewhthinWorkerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed check jump to a single throw; with tvCover absent, the
    // break leaves id at R.id.tvCover, and tvGroup and tvName are not looked up.
    missingId: {
      id = R.id.tvArrow;
      ImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvCover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws ClassCastException if the
      // view is not a ConstraintLayout.
      return new ItemFacewhthinWorkerBinding((ConstraintLayout) rootView, tvArrow, tvCover, tvGroup,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
