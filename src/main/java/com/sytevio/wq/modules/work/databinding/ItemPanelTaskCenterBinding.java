/*
 * Binds the item_panel_task_center layout: a ShapeFrameLayout root with a dataLayout, a title, a
 * plain View named verticalLine, and two groups of views prefixed launchToDo and myToDo. Each
 * group is a ConstraintLayout plus an ImageView and three TextViews. inflate creates the tree, and
 * bind resolves all thirteen child ids in declaration order. bind stops at the first lookup that
 * returns null and throws with that id's resource name. The resulting fields are final and
 * non-null, so code filling the panel can set both groups' values without doing its own lookups.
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

import com.allen.library.shape.ShapeFrameLayout;
import com.sytevio.wq.modules.work.R;

public final class ItemPanelTaskCenterBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ShapeFrameLayout.
   */
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ConstraintLayout dataLayout;

  /**
   * launchToDo and myToDo have the same shape: a container, an ImageView, and number, text and
   * unit TextViews. A change to one group's views in the layout usually needs the matching change
   * here for the other.
   */
  @NonNull
  public final ConstraintLayout launchToDo;

  @NonNull
  public final ImageView launchToDoImageView;

  @NonNull
  public final TextView launchToDoNumberView;

  @NonNull
  public final TextView launchToDoTextView;

  @NonNull
  public final TextView launchToDoUnitView;

  @NonNull
  public final ConstraintLayout myToDo;

  @NonNull
  public final ImageView myToDoImageView;

  @NonNull
  public final TextView myToDoNumberView;

  @NonNull
  public final TextView myToDoTextView;

  @NonNull
  public final TextView myToDoUnitView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so bind only needs some view with this id to exist, whatever its class.
   */
  @NonNull
  public final View verticalLine;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The parameter order must match the call in bind, because several arguments share a type and a
   * swap would still compile.
   */
  private ItemPanelTaskCenterBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ConstraintLayout dataLayout, @NonNull ConstraintLayout launchToDo,
      @NonNull ImageView launchToDoImageView, @NonNull TextView launchToDoNumberView,
      @NonNull TextView launchToDoTextView, @NonNull TextView launchToDoUnitView,
      @NonNull ConstraintLayout myToDo, @NonNull ImageView myToDoImageView,
      @NonNull TextView myToDoNumberView, @NonNull TextView myToDoTextView,
      @NonNull TextView myToDoUnitView, @NonNull TextView tvTitle, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.launchToDo = launchToDo;
    this.launchToDoImageView = launchToDoImageView;
    this.launchToDoNumberView = launchToDoNumberView;
    this.launchToDoTextView = launchToDoTextView;
    this.launchToDoUnitView = launchToDoUnitView;
    this.myToDo = myToDo;
    this.myToDoImageView = myToDoImageView;
    this.myToDoNumberView = myToDoNumberView;
    this.myToDoTextView = myToDoTextView;
    this.myToDoUnitView = myToDoUnitView;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanelTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root has no container layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanelTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops LayoutInflater from returning the parent instead of the layout root.
    // attachToParent true then adds the root by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_panel_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanelTaskCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Checks run top to bottom: dataLayout, the six launchToDo views, the six myToDo views,
      // tv_title, then verticalLine. Each null result breaks out with id left at that step's
      // value.
      id = R.id.dataLayout;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.launchToDo;
      ConstraintLayout launchToDo = ViewBindings.findChildViewById(rootView, id);
      if (launchToDo == null) {
        break missingId;
      }

      id = R.id.launchToDoImageView;
      ImageView launchToDoImageView = ViewBindings.findChildViewById(rootView, id);
      if (launchToDoImageView == null) {
        break missingId;
      }

      id = R.id.launchToDoNumberView;
      TextView launchToDoNumberView = ViewBindings.findChildViewById(rootView, id);
      if (launchToDoNumberView == null) {
        break missingId;
      }

      id = R.id.launchToDoTextView;
      TextView launchToDoTextView = ViewBindings.findChildViewById(rootView, id);
      if (launchToDoTextView == null) {
        break missingId;
      }

      id = R.id.launchToDoUnitView;
      TextView launchToDoUnitView = ViewBindings.findChildViewById(rootView, id);
      if (launchToDoUnitView == null) {
        break missingId;
      }

      id = R.id.myToDo;
      ConstraintLayout myToDo = ViewBindings.findChildViewById(rootView, id);
      if (myToDo == null) {
        break missingId;
      }

      id = R.id.myToDoImageView;
      ImageView myToDoImageView = ViewBindings.findChildViewById(rootView, id);
      if (myToDoImageView == null) {
        break missingId;
      }

      id = R.id.myToDoNumberView;
      TextView myToDoNumberView = ViewBindings.findChildViewById(rootView, id);
      if (myToDoNumberView == null) {
        break missingId;
      }

      id = R.id.myToDoTextView;
      TextView myToDoTextView = ViewBindings.findChildViewById(rootView, id);
      if (myToDoTextView == null) {
        break missingId;
      }

      id = R.id.myToDoUnitView;
      TextView myToDoUnitView = ViewBindings.findChildViewById(rootView, id);
      if (myToDoUnitView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeFrameLayout.
      return new ItemPanelTaskCenterBinding((ShapeFrameLayout) rootView, dataLayout, launchToDo,
          launchToDoImageView, launchToDoNumberView, launchToDoTextView, launchToDoUnitView,
          myToDo, myToDoImageView, myToDoNumberView, myToDoTextView, myToDoUnitView, tvTitle,
          verticalLine);
    }
    // Example: if every view through launchToDoNumberView is found but launchToDoTextView is not,
    // id equals R.id.launchToDoTextView here. The message then names that id in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
