/*
 * Binds the task_choose_man_grid_item layout, whose root is a CheckableLayout, to two ImageViews
 * and a TextView. inflate creates the tree and delegates to bind. bind resolves the three children
 * by id and only then builds the binding, so its public fields are never null.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.CheckableLayout;

public final class TaskChooseManGridItemBinding implements ViewBinding {
  @NonNull
  private final CheckableLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  private TaskChooseManGridItemBinding(@NonNull CheckableLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CheckableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskChooseManGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskChooseManGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater; the root is added to parent only when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.task_choose_man_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskChooseManGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The three ids are looked up in the order ivCheck, ivHead, tvName; the first one not found
      // leaves the block with id still set to it.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to CheckableLayout happens after the child lookups. A layout that has all three
      // children but a different root type therefore throws ClassCastException, not the
      // missing-view exception.
      return new TaskChooseManGridItemBinding((CheckableLayout) rootView, ivCheck, ivHead, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
