/*
 * Binds the views of a layout whose root is a RelativeLayout: a RecyclerView, a select-all
 * TextView and a LinearLayout named for the empty state. Both inflate overloads end in bind. bind
 * checks lv_pic_item, tv_select_all and view_empty in that order and constructs the binding only
 * when none is missing. Otherwise it reports the first missing id through a NullPointerException,
 * so every field of a returned instance is non-null.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class CadOpLayerSelectDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView lvPicItem;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * Private; bind calls it only after each of the three lookups has returned a view.
   */
  private CadOpLayerSelectDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView lvPicItem, @NonNull TextView tvSelectAll,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.lvPicItem = lvPicItem;
    this.tvSelectAll = tvSelectAll;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CadOpLayerSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadOpLayerSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cad_op_layer_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadOpLayerSelectDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lv_pic_item;
      RecyclerView lvPicItem = ViewBindings.findChildViewById(rootView, id);
      if (lvPicItem == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root element is not a RelativeLayout.
      return new CadOpLayerSelectDialogBinding((RelativeLayout) rootView, lvPicItem, tvSelectAll,
          viewEmpty);
    }
    // If tv_select_all and view_empty are both absent, the message names only tv_select_all,
    // because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
