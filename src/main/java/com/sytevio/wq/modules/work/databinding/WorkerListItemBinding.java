/*
 * Wraps one inflated worker list item whose root is a RelativeLayout and keeps direct references
 * to its four child views, so callers avoid repeated lookups. Both inflate overloads end in bind,
 * and a caller that already has the view tree can call bind directly. bind looks up each child in
 * a fixed order and builds the object only when every lookup succeeds. The first child it cannot
 * find ends the lookups and raises a NullPointerException that names that child's id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class WorkerListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Holds the ConstraintLayout found under R.id.tv_title. The TextView found under R.id.tvTitle is
   * held by tvTitle1, so the two similar names refer to different views of different types.
   */
  @NonNull
  public final ConstraintLayout tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private WorkerListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvRemarks, @NonNull ConstraintLayout tvTitle,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvRemarks = tvRemarks;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it. Attaching is left to the
    // next step because inflating with attach set to true would return the parent, and bind needs
    // the item root.
    View root = inflater.inflate(R.layout.worker_list_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerListItemBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block and reports the id that was last looked up.
    int id;
    missingId: {
      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ConstraintLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new WorkerListItemBinding((RelativeLayout) rootView, tvAll, tvRemarks, tvTitle,
          tvTitle1);
    }
    // For example, if tvAll is found but tvRemarks is not, id still holds R.id.tvRemarks. The
    // message then ends in the resource name, which has the form "<package>:id/tvRemarks".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
