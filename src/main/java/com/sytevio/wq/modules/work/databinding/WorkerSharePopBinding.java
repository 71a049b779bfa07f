/*
 * Binds the worker share pop-up layout, a LinearLayout root holding three LinearLayout children,
 * to typed fields. inflate creates the tree and hands it to bind, or a caller passes an existing
 * tree to bind. bind resolves the three children in order and returns a binding only when all are
 * present.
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

import com.sytevio.wq.modules.work.R;

public final class WorkerSharePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLJ;

  @NonNull
  public final LinearLayout llQQ;

  @NonNull
  public final LinearLayout llWX;

  private WorkerSharePopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLJ,
      @NonNull LinearLayout llQQ, @NonNull LinearLayout llWX) {
    this.rootView = rootView;
    this.llLJ = llLJ;
    this.llQQ = llQQ;
    this.llWX = llWX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerSharePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerSharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is false so the inflater returns this layout's
    // own root for bind.
    View root = inflater.inflate(R.layout.worker_share_pop, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerSharePopBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block and reports the id that was last looked up.
    int id;
    missingId: {
      // Lookups go llLJ, then llQQ, then llWX. The first child not found stops the rest.
      id = R.id.llLJ;
      LinearLayout llLJ = ViewBindings.findChildViewById(rootView, id);
      if (llLJ == null) {
        break missingId;
      }

      id = R.id.llQQ;
      LinearLayout llQQ = ViewBindings.findChildViewById(rootView, id);
      if (llQQ == null) {
        break missingId;
      }

      id = R.id.llWX;
      LinearLayout llWX = ViewBindings.findChildViewById(rootView, id);
      if (llWX == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws a ClassCastException
      // here.
      return new WorkerSharePopBinding((LinearLayout) rootView, llLJ, llQQ, llWX);
    }
    // For example, if llLJ and llQQ exist but llWX does not, id is R.id.llWX and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
