/*
 * Binds the task_headview layout: a LinearLayout root with two LinearLayout containers, llState
 * and llTask, and two TextViews, tvState and tvTask. inflate produces the view tree and hands it
 * to bind. bind checks that all four children are present, in the order llState, llTask, tvState,
 * tvTask, and constructs the binding only when every lookup succeeds.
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

public final class TaskHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTask;

  private TaskHeadviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llState,
      @NonNull LinearLayout llTask, @NonNull TextView tvState, @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.llState = llState;
    this.llTask = llTask;
    this.tvState = tvState;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the new root, which bind needs. The
    // optional attach to parent is done afterwards by addView.
    View root = inflater.inflate(R.layout.task_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskHeadviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id pointing at the view
      // that was not found. For example, with only tvTask missing, the first three lookups pass
      // and the message names tvTask.
      id = R.id.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.llTask;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTask;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      return new TaskHeadviewBinding((LinearLayout) rootView, llState, llTask, tvState, tvTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
