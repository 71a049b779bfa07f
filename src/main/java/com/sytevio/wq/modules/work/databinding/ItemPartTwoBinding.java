/*
 * Gives typed access to the item_part_two layout: a LinearLayout root with a RecyclerView and two
 * TextViews looked up by the ids tv_part_key and tv_part_value. inflate creates the tree and
 * passes it to bind. bind looks up those three children in order and returns a binding with final,
 * non-null fields, or throws a NullPointerException naming the first missing id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemPartTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvPartKey;

  @NonNull
  public final TextView tvPartValue;

  private ItemPartTwoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycle,
      @NonNull TextView tvPartKey, @NonNull TextView tvPartValue) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.tvPartKey = tvPartKey;
    this.tvPartValue = tvPartValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout root rather than the parent. Attaching then
    // happens by hand, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_part_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The order is recycle, then tv_part_key, then tv_part_value. The first null result ends the
      // lookup.
      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_part_key;
      TextView tvPartKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPartKey == null) {
        break missingId;
      }

      id = R.id.tv_part_value;
      TextView tvPartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPartValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ItemPartTwoBinding((LinearLayout) rootView, recycle, tvPartKey, tvPartValue);
    }
    // Example: with recycle present and tv_part_key absent, id is R.id.tv_part_key, and its full
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
