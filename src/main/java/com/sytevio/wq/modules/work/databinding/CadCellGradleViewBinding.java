/*
 * Binds the cad_cell_gradle_view layout: a LinearLayout root holding two FrameLayouts, an
 * ImageView, a CheckBox and a TextView, each found by id. bind exposes the root twice, as allView
 * and through getRoot. The other five views are looked up in order, and a NullPointerException
 * naming the first absent id is thrown.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class CadCellGradleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView. No separate view is looked up for it.
   */
  @NonNull
  public final LinearLayout allView;

  @NonNull
  public final FrameLayout flExpand;

  @NonNull
  public final FrameLayout flSelectBox;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final CheckBox selectBox;

  @NonNull
  public final TextView tvMsg;

  private CadCellGradleViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allView,
      @NonNull FrameLayout flExpand, @NonNull FrameLayout flSelectBox, @NonNull ImageView ivExpand,
      @NonNull CheckBox selectBox, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.allView = allView;
    this.flExpand = flExpand;
    this.flSelectBox = flSelectBox;
    this.ivExpand = ivExpand;
    this.selectBox = selectBox;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CadCellGradleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadCellGradleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView call below does the attaching and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cad_cell_gradle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadCellGradleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the "all_view" layout.
      LinearLayout allView = (LinearLayout) rootView;

      // allView is obtained by a cast that runs before any lookup. A root that is not a
      // LinearLayout therefore fails with ClassCastException before any id is checked, and allView
      // needs no null check.
      id = R.id.fl_expand;
      FrameLayout flExpand = ViewBindings.findChildViewById(rootView, id);
      if (flExpand == null) {
        break missingId;
      }

      id = R.id.fl_select_box;
      FrameLayout flSelectBox = ViewBindings.findChildViewById(rootView, id);
      if (flSelectBox == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      // The declared CheckBox type must match the layout's view class, or this assignment fails
      // with ClassCastException rather than the missing-id error.
      id = R.id.select_box;
      CheckBox selectBox = ViewBindings.findChildViewById(rootView, id);
      if (selectBox == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // rootView and allView are passed as the same object, so getRoot() and allView return the
      // identical LinearLayout. Example: if only iv_expand is absent, fl_expand and fl_select_box
      // are found and the thrown message names iv_expand.
      return new CadCellGradleViewBinding((LinearLayout) rootView, allView, flExpand, flSelectBox,
          ivExpand, selectBox, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
