/*
 * Wraps the pl_worker_details_head layout, whose binding exposes no child views, only the
 * LinearLayout root returned by getRoot. inflate creates the layout and passes it to bind, which
 * checks the root for null and casts it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytevio.wq.modules.work.R;

public final class PlWorkerDetailsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlWorkerDetailsHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlWorkerDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlWorkerDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pl_worker_details_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlWorkerDetailsHeadBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null root would be stored and getRoot would
    // break its non-null contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new PlWorkerDetailsHeadBinding((LinearLayout) rootView);
  }
}
