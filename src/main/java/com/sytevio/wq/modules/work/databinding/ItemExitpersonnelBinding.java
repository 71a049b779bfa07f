/*
 * Keeps direct references to the views of the item_exitpersonnel layout so one list row can be
 * filled without repeated lookups. The inflate overloads build the view tree and pass its root to
 * bind, which resolves each required child by id and calls the private constructor, or throws if
 * any child is absent. The container field and the root are the same ConstraintLayout.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

/**
 * 离场人员列表Item
 */
public final class ItemExitpersonnelBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CheckBox cbChoose;

  /**
   * Not found by id: bind fills it by casting the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull public final ConstraintLayout container;

  @NonNull public final ImageView ivPhoto;

  @NonNull public final TextView tvDelete;

  @NonNull public final TextView tvDesc;

  @NonNull public final TextView tvExit;

  @NonNull public final TextView tvState;

  @NonNull public final TextView tvTitle;

  private ItemExitpersonnelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbChoose, @NonNull ConstraintLayout container, @NonNull ImageView ivPhoto,
      @NonNull TextView tvDelete, @NonNull TextView tvDesc, @NonNull TextView tvExit,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.container = container;
    this.ivPhoto = ivPhoto;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvExit = tvExit;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExitpersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExitpersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_exitpersonnel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExitpersonnelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view; if
    // cbChoose and ivPhoto are found but tvDelete is not, id holds R.id.tvDelete when the block
    // exits.
    missingId: {
      id = R.id.cbChoose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemExitpersonnelBinding((ConstraintLayout) rootView, cbChoose, container, ivPhoto,
          tvDelete, tvDesc, tvExit, tvState, tvTitle);
    }
    // The full resource name of the first absent id goes into the message, so the view the layout
    // lacks can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
