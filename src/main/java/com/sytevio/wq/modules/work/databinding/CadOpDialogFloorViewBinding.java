/*
 * Binds the cad_op_dialog_floor_view layout to typed fields. An inflate overload builds the tree
 * and passes the root to bind, which looks up five child views by id in a fixed order. Bind then
 * passes them, with the root, to the private constructor. The first absent id stops binding with
 * an exception naming it, so an instance never holds a null view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.wq.modules.work.R;

public final class CadOpDialogFloorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LuRecyclerView rcFloor;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four of the five children are TextViews, so bind must pass btnSure, tvClear, tvSelect and
   * tvTitle in exactly this order; a swap would still compile.
   */
  private CadOpDialogFloorViewBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSure,
      @NonNull LuRecyclerView rcFloor, @NonNull TextView tvClear, @NonNull TextView tvSelect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.rcFloor = rcFloor;
    this.tvClear = tvClear;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CadOpDialogFloorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadOpDialogFloorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's root; the parent only shapes
    // the layout params and is attached to explicitly.
    View root = inflater.inflate(R.layout.cad_op_dialog_floor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadOpDialogFloorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if btn_sure and rcFloor are found but
      // tv_clear is not, the error names tv_clear and the last two ids are never checked.
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rcFloor;
      LuRecyclerView rcFloor = ViewBindings.findChildViewById(rootView, id);
      if (rcFloor == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new CadOpDialogFloorViewBinding((FrameLayout) rootView, btnSure, rcFloor, tvClear,
          tvSelect, tvTitle);
    }
    // Runs only after a break, turning the failed numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
