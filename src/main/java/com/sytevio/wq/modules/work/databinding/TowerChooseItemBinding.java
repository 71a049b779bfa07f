/*
 * Wraps the tower_choose_item layout, whose root is a CheckableLayout holding a check ImageView, a
 * CommonImageView and two text views. inflate loads the layout and passes it to bind. bind
 * resolves the four children in order. It either returns the binding or throws a
 * NullPointerException naming the first missing id.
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

import cn.dorbetec.commonmodule.change.view.CheckableLayout;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class TowerChooseItemBinding implements ViewBinding {
  @NonNull
  private final CheckableLayout rootView;

  @NonNull
  public final ImageView coCheck;

  @NonNull
  public final CommonImageView ivHead;

  @NonNull
  public final TextView tvIds;

  @NonNull
  public final TextView tvName;

  private TowerChooseItemBinding(@NonNull CheckableLayout rootView, @NonNull ImageView coCheck,
      @NonNull CommonImageView ivHead, @NonNull TextView tvIds, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.coCheck = coCheck;
    this.ivHead = ivHead;
    this.tvIds = tvIds;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CheckableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TowerChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TowerChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params. A null
    // parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.tower_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TowerChooseItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.coCheck;
      ImageView coCheck = ViewBindings.findChildViewById(rootView, id);
      if (coCheck == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The declared type is CommonImageView, so the view with this id must be that class or a
      // subclass for the assignment to succeed.
      CommonImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvIds;
      TextView tvIds = ViewBindings.findChildViewById(rootView, id);
      if (tvIds == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a CheckableLayout, which getRoot then returns with that type.
      return new TowerChooseItemBinding((CheckableLayout) rootView, coCheck, ivHead, tvIds, tvName);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
