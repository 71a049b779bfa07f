/*
 * Gives typed access to the icon, title and content views of the item_facewhthin_workerinfo_label
 * layout on a ConstraintLayout root. Callers either inflate a new row or wrap an existing view
 * with bind. bind checks the three children in order and throws with the resource name of the
 * first absent id.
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
 * All view fields are final and set once by the private constructor.
 */
public final class ItemFacewhthinWorkerinfoLabelBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ivIcon;

  @NonNull public final TextView tvContent;

  @NonNull public final TextView tvTitle;

  private ItemFacewhthinWorkerinfoLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacewhthinWorkerinfoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, so the row is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacewhthinWorkerinfoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater; the root is added below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_facewhthin_workerinfo_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacewhthinWorkerinfoLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first failed lookup breaks with id still set to that child; if ivIcon is found but
    // tvContent is not, id is R.id.tvContent and tvTitle is skipped.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFacewhthinWorkerinfoLabelBinding((ConstraintLayout) rootView, ivIcon,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
