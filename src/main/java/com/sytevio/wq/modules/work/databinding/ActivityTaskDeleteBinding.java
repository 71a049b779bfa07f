/*
 * Wraps the activity_task_delete layout, whose LinearLayout root holds a PullToRefreshListView.
 * inflate creates the root view and passes it to bind. bind finds the list by id and throws a
 * NullPointerException naming the id if the list is absent.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.modules.work.R;

public final class ActivityTaskDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView plTaskDelete;

  private ActivityTaskDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView plTaskDelete) {
    this.rootView = rootView;
    this.plTaskDelete = plTaskDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and attached manually, so the root itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_task_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the throw, with id set to the
    // failed lookup.
    missingId: {
      id = R.id.pl_task_delete;
      PullToRefreshListView plTaskDelete = ViewBindings.findChildViewById(rootView, id);
      if (plTaskDelete == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityTaskDeleteBinding((LinearLayout) rootView, plTaskDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
