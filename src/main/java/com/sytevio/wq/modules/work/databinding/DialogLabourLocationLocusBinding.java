/*
 * Gives typed access to the dialog_labour_location_locus layout. Its root is a ShapeLinearLayout
 * from the com.allen.library shape library, and its children are the cancelBtn and nameTextView
 * TextViews and an XRecyclerView. The inflate overloads delegate to bind, which resolves the three
 * children in that order and returns a binding only when all are found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public final class DialogLabourLocationLocusBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView nameTextView;

  /**
   * Typed as XRecyclerView, so the lookup in bind needs the recyclerView ID to name a view of that
   * class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  private DialogLabourLocationLocusBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView nameTextView,
      @NonNull XRecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.nameTextView = nameTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLabourLocationLocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLabourLocationLocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-appropriate layout params
    // without adding it. The view is added only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_labour_location_locus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLabourLocationLocusBinding bind(@NonNull View rootView) {
    // Each lookup breaks out so the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ShapeLinearLayout; getRoot then returns it
      // with that type.
      return new DialogLabourLocationLocusBinding((ShapeLinearLayout) rootView, cancelBtn,
          nameTextView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
