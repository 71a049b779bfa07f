/*
 * Binds the cad_op_cell_rc_drawer_left layout to typed fields. Inflate builds the tree, and bind
 * takes the root itself as allView and looks up two text views by id. The private constructor then
 * stores them. A missing id ends binding with an exception that names it.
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

public final class CadOpCellRcDrawerLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMsg;

  /**
   * bind passes the same object as rootView and allView, so getRoot() and allView are one layout.
   */
  private CadOpCellRcDrawerLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allView, @NonNull TextView tvIndex, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.allView = allView;
    this.tvIndex = tvIndex;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CadOpCellRcDrawerLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadOpCellRcDrawerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cad_op_cell_rc_drawer_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadOpCellRcDrawerLeftBinding bind(@NonNull View rootView) {
    int id;
    // Only two ids are checked. allView comes from the root and cannot fail as missing, but the
    // cast throws ClassCastException if the root is not a LinearLayout.
    missingId: {
      // The root layout itself is the item container.
      LinearLayout allView = (LinearLayout) rootView;

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when both text views were found.
      return new CadOpCellRcDrawerLeftBinding((LinearLayout) rootView, allView, tvIndex, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
