/*
 * Binds the cell_gvinfo layout to an image view and a text view under a RelativeLayout root.
 * inflate creates the tree and delegates to bind, and bind constructs the instance only when both
 * ids resolve.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class CellGvinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddPic;

  /**
   * Holds a TextView despite its prefix; image methods are not available through it.
   */
  @NonNull
  public final TextView ivMemName;

  private CellGvinfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddPic,
      @NonNull TextView ivMemName) {
    this.rootView = rootView;
    this.ivAddPic = ivAddPic;
    this.ivMemName = ivMemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGvinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGvinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.cell_gvinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGvinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If iv_add_pic is missing, the block exits with id still R.id.iv_add_pic and the second
    // lookup never runs.
    missingId: {
      id = R.id.iv_add_pic;
      ImageView ivAddPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.ivMemName;
      TextView ivMemName = ViewBindings.findChildViewById(rootView, id);
      if (ivMemName == null) {
        break missingId;
      }

      // Unlike the other bindings, this one casts the root to RelativeLayout; a LinearLayout root
      // would throw ClassCastException.
      return new CellGvinfoBinding((RelativeLayout) rootView, ivAddPic, ivMemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
