/*
 * Binds the worker_attendance_recyclerview layout to its two children, an XRecyclerView and an
 * XSwipeRefreshLayout, under a RelativeLayout root. inflate creates the tree and passes the root
 * to bind. bind finds both children by id and returns the holder, or throws naming whichever child
 * is missing first.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public final class WorkerAttendanceRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XRecyclerView mRecyclerview;

  @NonNull
  public final XSwipeRefreshLayout mSwipeLayout;

  private WorkerAttendanceRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull XRecyclerView mRecyclerview, @NonNull XSwipeRefreshLayout mSwipeLayout) {
    this.rootView = rootView;
    this.mRecyclerview = mRecyclerview;
    this.mSwipeLayout = mSwipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerAttendanceRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerAttendanceRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is returned and bound; the
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.worker_attendance_recyclerview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerAttendanceRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mRecyclerview;
      XRecyclerView mRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerview == null) {
        break missingId;
      }

      // Reached only if mRecyclerview was found; a miss here leaves id as R.id.mSwipeLayout for
      // the message.
      id = R.id.mSwipeLayout;
      XSwipeRefreshLayout mSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails.
      return new WorkerAttendanceRecyclerviewBinding((RelativeLayout) rootView, mRecyclerview,
          mSwipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
