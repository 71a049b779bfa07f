/*
 * Binds the item_communistbuild_main_item layout, a ConstraintLayout row with thirteen child
 * views. inflate builds the tree and passes its root to bind. bind looks up each child by id, in
 * the same alphabetical order as the fields and constructor parameters, and builds one final
 * holder. If any child is absent, the whole bind fails with a NullPointerException that names the
 * first absent id. No partial holder is ever returned. getRoot gives the ConstraintLayout for use
 * as the row view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.component.view.RightDrawableCenterTextView;
import com.sytevio.wq.modules.work.R;

public final class ItemCommunistbuildMainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Held as a plain View, so the layout may use any view class for dashesLine without breaking the
   * lookup.
   */
  @NonNull
  public final View dashesLine;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView horizontalLine;

  @NonNull
  public final ImageView msgBtn;

  @NonNull
  public final TextView msgCount;

  @NonNull
  public final LinearLayout msgListLayout;

  /**
   * A RightDrawableCenterTextView, so a view with id packUpBtn of another class throws
   * ClassCastException when bind looks it up.
   */
  @NonNull
  public final RightDrawableCenterTextView packUpBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The parameter order matches the field order and the argument order in bind. Adding a view
   * means updating all three places together.
   */
  private ItemCommunistbuildMainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull View dashesLine, @NonNull TextView delete,
      @NonNull TextView goodCount, @NonNull LinearLayout gridLayout, @NonNull GridView gridView,
      @NonNull ImageView horizontalLine, @NonNull ImageView msgBtn, @NonNull TextView msgCount,
      @NonNull LinearLayout msgListLayout, @NonNull RightDrawableCenterTextView packUpBtn,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.dashesLine = dashesLine;
    this.delete = delete;
    this.goodCount = goodCount;
    this.gridLayout = gridLayout;
    this.gridView = gridView;
    this.horizontalLine = horizontalLine;
    this.msgBtn = msgBtn;
    this.msgCount = msgCount;
    this.msgListLayout = msgListLayout;
    this.packUpBtn = packUpBtn;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunistbuildMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunistbuildMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params suited to that parent. Attaching is left to
    // addView, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_communistbuild_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunistbuildMainItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every one of the thirteen lookups, and a null result breaks out at
    // once. Lookups after the first missing view are therefore skipped.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dashesLine;
      // The result is typed as View, so any view with id dashesLine satisfies this step.
      View dashesLine = ViewBindings.findChildViewById(rootView, id);
      if (dashesLine == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.goodCount;
      TextView goodCount = ViewBindings.findChildViewById(rootView, id);
      if (goodCount == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      LinearLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.gridView;
      // Each typed lookup casts the found view to the declared class. A gridView id on a
      // non-GridView throws ClassCastException instead of breaking.
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      ImageView horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.msgBtn;
      ImageView msgBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgBtn == null) {
        break missingId;
      }

      id = R.id.msgCount;
      TextView msgCount = ViewBindings.findChildViewById(rootView, id);
      if (msgCount == null) {
        break missingId;
      }

      id = R.id.msgListLayout;
      LinearLayout msgListLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgListLayout == null) {
        break missingId;
      }

      id = R.id.packUpBtn;
      // Same typed lookup as above; a view with this id that is not a RightDrawableCenterTextView
      // throws on assignment.
      RightDrawableCenterTextView packUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (packUpBtn == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups returned non-null views. The root must be a
      // ConstraintLayout, or the cast throws.
      return new ItemCommunistbuildMainItemBinding((ConstraintLayout) rootView, content, dashesLine,
          delete, goodCount, gridLayout, gridView, horizontalLine, msgBtn, msgCount, msgListLayout,
          packUpBtn, time, title);
    }
    // For example, if content through msgBtn are found but msgCount is not, id is R.id.msgCount,
    // and the message names msgCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
