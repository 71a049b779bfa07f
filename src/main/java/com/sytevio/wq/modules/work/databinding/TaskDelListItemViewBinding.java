/*
 * Maps the task_del_list_item_view layout to a binding with its LinearLayout root and two
 * TextViews. The layout's ids use underscores, tv_task_del_time and tv_task_del_title, while the
 * fields use camel case. bind connects the two by id and is the only place that calls the private
 * constructor.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class TaskDelListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskDelTime;

  @NonNull
  public final TextView tvTaskDelTitle;

  private TaskDelListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTaskDelTime, @NonNull TextView tvTaskDelTitle) {
    this.rootView = rootView;
    this.tvTaskDelTime = tvTaskDelTime;
    this.tvTaskDelTitle = tvTaskDelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDelListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDelListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_del_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDelListItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The time view is checked before the title view, so a layout missing both reports
      // tv_task_del_time. The reported text is the resource name, not the field name.
      id = R.id.tv_task_del_time;
      TextView tvTaskDelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDelTime == null) {
        break missingId;
      }

      id = R.id.tv_task_del_title;
      TextView tvTaskDelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDelTitle == null) {
        break missingId;
      }

      return new TaskDelListItemViewBinding((LinearLayout) rootView, tvTaskDelTime, tvTaskDelTitle);
    }
    // The labelled block is left either by returning a binding or by a break. Code after it runs
    // only in the break case, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
