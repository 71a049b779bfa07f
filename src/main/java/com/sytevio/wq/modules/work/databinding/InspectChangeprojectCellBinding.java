/*
 * Binds the inspect_changeproject_cell layout, exposing nine child views under a LinearLayout
 * root. These are two CheckBoxes, two FrameLayouts, two ImageViews, a RelativeLayout and two
 * TextViews. Every inflate overload inflates the layout unattached, optionally adds the root to
 * parent, and then goes through bind. bind resolves all nine ids in a fixed order and builds the
 * immutable holder only if every one is found. Otherwise it throws a NullPointerException naming
 * the first missing id in that order.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class InspectChangeprojectCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final CheckBox cbChooseAdmin;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final FrameLayout llRight;

  @NonNull
  public final RelativeLayout rlProjectCell;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvName;

  private InspectChangeprojectCellBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbChoose, @NonNull CheckBox cbChooseAdmin, @NonNull FrameLayout flLeft,
      @NonNull ImageView ivIcon, @NonNull ImageView ivQr, @NonNull FrameLayout llRight,
      @NonNull RelativeLayout rlProjectCell, @NonNull TextView tvAdmin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.cbChooseAdmin = cbChooseAdmin;
    this.flLeft = flLeft;
    this.ivIcon = ivIcon;
    this.ivQr = ivQr;
    this.llRight = llRight;
    this.rlProjectCell = rlProjectCell;
    this.tvAdmin = tvAdmin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectChangeprojectCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectChangeprojectCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the cell's own root. When attachToParent
    // is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.inspect_changeproject_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectChangeprojectCellBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: any failed lookup breaks out immediately, so id still holds the id that was
    // not found. For example, if both ivQr and tvName are missing, only ivQr is reported, because
    // it is checked first.
    missingId: {
      id = R.id.cbChoose;
      // findChildViewById searches only below rootView and returns null when no view has the id.
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.cbChooseAdmin;
      CheckBox cbChooseAdmin = ViewBindings.findChildViewById(rootView, id);
      if (cbChooseAdmin == null) {
        break missingId;
      }

      id = R.id.flLeft;
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.llRight;
      FrameLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_project_cell;
      RelativeLayout rlProjectCell = ViewBindings.findChildViewById(rootView, id);
      if (rlProjectCell == null) {
        break missingId;
      }

      id = R.id.tvAdmin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws a
      // ClassCastException.
      return new InspectChangeprojectCellBinding((LinearLayout) rootView, cbChoose, cbChooseAdmin,
          flLeft, ivIcon, ivQr, llRight, rlProjectCell, tvAdmin, tvName);
    }
    // getResourceName converts the id to its resource name, so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
