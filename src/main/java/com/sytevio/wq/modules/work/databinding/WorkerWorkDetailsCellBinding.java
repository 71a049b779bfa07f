/*
 * Binds the worker_work_details_cell layout to typed fields: a LinearLayout root holding a
 * right-hand container and three text views. Both inflate overloads go through bind, which
 * resolves each child by id in order and builds the binding only when all of them are present.
 * Otherwise it throws a NullPointerException naming the first id that was not found. The root
 * serves as both getRoot and llTaskLine.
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

public final class WorkerWorkDetailsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTaskLine;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private WorkerWorkDetailsCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llTaskLine,
      @NonNull TextView tvDevice, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llRight = llRight;
    this.llTaskLine = llTaskLine;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerWorkDetailsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerWorkDetailsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attachment happens below when
    // requested, and the call returns the inflated root.
    View root = inflater.inflate(R.layout.worker_work_details_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerWorkDetailsCellBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that the missing one can be reported below.
    int id;
    // Any failed lookup breaks here with id still set to the missing view's id, which the error
    // path then reports.
    missingId: {
      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // The root doubles as llTaskLine, so there is nothing to look up; a root of any other type
      // fails this cast with ClassCastException.
      LinearLayout llTaskLine = (LinearLayout) rootView;

      id = R.id.tvDevice;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new WorkerWorkDetailsCellBinding((LinearLayout) rootView, llRight, llTaskLine,
          tvDevice, tvName, tvTime);
    }
    // Resolves the id to its package:id/entry name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
