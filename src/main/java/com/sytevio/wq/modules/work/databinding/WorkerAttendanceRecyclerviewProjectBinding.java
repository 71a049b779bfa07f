/*
 * Binds the worker_attendance_recyclerview_project layout to typed fields. The two-argument
 * inflate forwards to the three-argument one, which builds the view tree and passes it to bind.
 * bind looks up the XRecyclerView and the XSwipeRefreshLayout by id and returns an instance that
 * holds them along with the root. The constructor is private, so bind is the only way to get an
 * instance, and it either finds both views or throws.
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

public final class WorkerAttendanceRecyclerviewProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XRecyclerView mRecyclerview;

  @NonNull
  public final XSwipeRefreshLayout mSwipeLayout;

  private WorkerAttendanceRecyclerviewProjectBinding(@NonNull RelativeLayout rootView,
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
  public static WorkerAttendanceRecyclerviewProjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only supplies layout params; the
   * view is added to it afterwards. Passing attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static WorkerAttendanceRecyclerviewProjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.worker_attendance_recyclerview_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerAttendanceRecyclerviewProjectBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view is reported by its name.
    int id;
    // A null lookup breaks out of this labelled block with id still set to the failed id.
    // mRecyclerview is checked first, so if both views are missing only mRecyclerview is named.
    missingId: {
      id = R.id.mRecyclerview;
      XRecyclerView mRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerview == null) {
        break missingId;
      }

      id = R.id.mSwipeLayout;
      XSwipeRefreshLayout mSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new WorkerAttendanceRecyclerviewProjectBinding((RelativeLayout) rootView, mRecyclerview,
          mSwipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
