/*
 * Gives typed access to the item_part_three layout: a LinearLayout root holding a RecyclerView and
 * three TextViews looked up by the ids tv_part_key, tv_part_time and tv_part_value. inflate builds
 * the tree and calls bind. bind fetches each child by id in that order and either returns a
 * binding holding all four or throws a NullPointerException naming the first id not found.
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

public final class ItemPartThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvPartKey;

  @NonNull
  public final TextView tvPartTime;

  @NonNull
  public final TextView tvPartValue;

  private ItemPartThreeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycle,
      @NonNull TextView tvPartKey, @NonNull TextView tvPartTime, @NonNull TextView tvPartValue) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.tvPartKey = tvPartKey;
    this.tvPartTime = tvPartTime;
    this.tvPartValue = tvPartValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from returning the parent. The root is added below only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_part_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The RecyclerView is looked up first, so if it and a TextView are both absent, the
      // RecyclerView's id is reported.
      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // The layout ids use snake_case, such as tv_part_key, while the fields use camelCase, such
      // as tvPartKey.
      id = R.id.tv_part_key;
      TextView tvPartKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPartKey == null) {
        break missingId;
      }

      id = R.id.tv_part_time;
      TextView tvPartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPartTime == null) {
        break missingId;
      }

      id = R.id.tv_part_value;
      TextView tvPartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPartValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind does not have a LinearLayout
      // root.
      return new ItemPartThreeBinding((LinearLayout) rootView, recycle, tvPartKey, tvPartTime,
          tvPartValue);
    }
    // id holds the id of the failed lookup, for example R.id.tv_part_time when only that view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
