/*
 * Binds the views of a layout whose root is a RelativeLayout: a RecyclerView and two views named
 * for empty states. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up lv_pic_item, view_empty and view_empty_two in that order and builds the instance only when
 * all three are found. The first id that is not found is reported in a NullPointerException, so a
 * caller never receives a partly filled binding.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class CadOpLayerFullScreenDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView lvPicItem;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final View viewEmptyTwo;

  /**
   * Private, so bind is the only path that creates instances, and all three view fields are always
   * set.
   */
  private CadOpLayerFullScreenDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView lvPicItem, @NonNull LinearLayout viewEmpty,
      @NonNull View viewEmptyTwo) {
    this.rootView = rootView;
    this.lvPicItem = lvPicItem;
    this.viewEmpty = viewEmpty;
    this.viewEmptyTwo = viewEmptyTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CadOpLayerFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadOpLayerFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; addView does the attach and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cad_op_layer_full_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadOpLayerFullScreenDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lv_pic_item;
      RecyclerView lvPicItem = ViewBindings.findChildViewById(rootView, id);
      if (lvPicItem == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_empty_two;
      View viewEmptyTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a RelativeLayout.
      return new CadOpLayerFullScreenDialogBinding((RelativeLayout) rootView, lvPicItem,
          viewEmpty, viewEmptyTwo);
    }
    // id still holds the resource id of the lookup that returned null, for example R.id.view_empty
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
