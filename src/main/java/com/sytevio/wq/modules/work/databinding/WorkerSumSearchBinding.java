/*
 * Binds the worker summary search layout, whose ConstraintLayout root is the only view it exposes.
 * The inflate overloads build the tree and hand it to bind, which only checks the root and casts
 * it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sytevio.wq.modules.work.R;

public final class WorkerSumSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WorkerSumSearchBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerSumSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerSumSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so the inflater returns this layout's
    // root.
    View root = inflater.inflate(R.layout.worker_sum_search, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerSumSearchBinding bind(@NonNull View rootView) {
    // The only check bind makes, since the class looks up no children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws a ClassCastException here.
    return new WorkerSumSearchBinding((ConstraintLayout) rootView);
  }
}
