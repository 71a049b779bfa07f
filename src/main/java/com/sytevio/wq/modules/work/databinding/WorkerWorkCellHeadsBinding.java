/*
 * Binds the worker_work_cell_heads layout to typed view fields. Both inflate overloads parse the
 * layout, optionally add it to a parent, and pass the root to bind. bind looks up each required
 * child by id, in order, and builds the binding only when every one is found. The root is itself a
 * LinearLayout and is exposed both through getRoot and as llTaskLine. If any child is absent,
 * lookups stop at the first missing id and a NullPointerException naming that resource is thrown,
 * so removing an id from the layout makes binding fail at runtime.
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

public final class WorkerWorkCellHeadsBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; it is the same object as llTaskLine.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTimeEnd;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTaskLine;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimeEnd;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTitle;

  private WorkerWorkCellHeadsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTime,
      @NonNull ImageView ivTimeEnd, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llTaskLine, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTimeEnd, @NonNull TextView tvTime, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTime = ivTime;
    this.ivTimeEnd = ivTimeEnd;
    this.llRight = llRight;
    this.llTaskLine = llTaskLine;
    this.llTime = llTime;
    this.llTimeEnd = llTimeEnd;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerWorkCellHeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerWorkCellHeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false lets a non-null parent supply layout params while leaving
    // attachment to the step below, and makes inflate return the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.worker_work_cell_heads, parent, false);
    if (attachToParent) {
      // Only reached when attaching, so parent must be non-null here since it is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerWorkCellHeadsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that the missing one can be reported below.
    int id;
    // Labeled block: any failed lookup breaks out to the error path with id still holding the id
    // that failed, while success always leaves through the return at the end.
    missingId: {
      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ivTimeEnd;
      ImageView ivTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeEnd == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // llTaskLine needs no lookup because it is the root view itself; the cast assumes the
      // layout's root is a LinearLayout and throws ClassCastException otherwise.
      LinearLayout llTaskLine = (LinearLayout) rootView;

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTimeEnd;
      LinearLayout llTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (llTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeEnd;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WorkerWorkCellHeadsBinding((LinearLayout) rootView, ivTime, ivTimeEnd, llRight,
          llTaskLine, llTime, llTimeEnd, tvTime, tvTimeEnd, tvTitle);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
