/*
 * Binds the item_partrol_check layout: a LinearLayout root with two TextViews, content and key,
 * and an ImageView, iv_arrow. inflate builds the tree and hands it to bind. bind resolves the
 * three ids in order, stops at the first null lookup and throws a NullPointerException carrying
 * that id's resource name. Otherwise it returns a binding whose final fields reference the views.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemPartrolCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView key;

  private ItemPartrolCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView ivArrow, @NonNull TextView key) {
    this.rootView = rootView;
    this.content = content;
    this.ivArrow = ivArrow;
    this.key = key;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartrolCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartrolCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes LayoutInflater return the layout root rather than the
    // parent. The manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_partrol_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartrolCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Checked in the order content, iv_arrow, key. If content and key are both absent, content
      // is the one reported.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemPartrolCheckBinding((LinearLayout) rootView, content, ivArrow, key);
    }
    // id still holds the last id tried. For example, R.id.iv_arrow when only the arrow is absent,
    // which turns into a name of the form package:id/iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
