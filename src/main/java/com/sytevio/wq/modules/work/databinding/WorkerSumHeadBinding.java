/*
 * Binds the worker summary header layout, a LinearLayout root with three parallel groups each made
 * of an ImageView, a LinearLayout and a TextView, plus a title TextView. The inflate overloads
 * produce the tree and delegate to bind; a caller can also call bind on an existing tree. bind
 * resolves the ten children in a fixed order and builds the binding only if all of them are
 * present. Code that updates the header can then set each numbered image, container and text
 * through its matching field.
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

public final class WorkerSumHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numeral suffix pairs fields across types: ivSum1, llSum1 and tvSum1 share index 1, and so
   * on up to 3.
   */
  @NonNull
  public final ImageView ivSum1;

  @NonNull
  public final ImageView ivSum2;

  @NonNull
  public final ImageView ivSum3;

  @NonNull
  public final LinearLayout llSum1;

  @NonNull
  public final LinearLayout llSum2;

  @NonNull
  public final LinearLayout llSum3;

  @NonNull
  public final TextView tvSum1;

  @NonNull
  public final TextView tvSum2;

  @NonNull
  public final TextView tvSum3;

  @NonNull
  public final TextView tvWorkerTitle;

  private WorkerSumHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSum1,
      @NonNull ImageView ivSum2, @NonNull ImageView ivSum3, @NonNull LinearLayout llSum1,
      @NonNull LinearLayout llSum2, @NonNull LinearLayout llSum3, @NonNull TextView tvSum1,
      @NonNull TextView tvSum2, @NonNull TextView tvSum3, @NonNull TextView tvWorkerTitle) {
    this.rootView = rootView;
    this.ivSum1 = ivSum1;
    this.ivSum2 = ivSum2;
    this.ivSum3 = ivSum3;
    this.llSum1 = llSum1;
    this.llSum2 = llSum2;
    this.llSum3 = llSum3;
    this.tvSum1 = tvSum1;
    this.tvSum2 = tvSum2;
    this.tvSum3 = tvSum3;
    this.tvWorkerTitle = tvWorkerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerSumHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerSumHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is given parent layout params but not attached here, so the inflater returns this
    // header's root for bind.
    View root = inflater.inflate(R.layout.worker_sum_head, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerSumHeadBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block and reports the id that was last looked up.
    int id;
    missingId: {
      // Lookups go all three image views, then all three layouts, then all four text views. A
      // missing ivSum2 therefore hides whether any layout or text view is also absent.
      id = R.id.ivSum1;
      ImageView ivSum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSum1 == null) {
        break missingId;
      }

      id = R.id.ivSum2;
      ImageView ivSum2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSum2 == null) {
        break missingId;
      }

      id = R.id.ivSum3;
      ImageView ivSum3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSum3 == null) {
        break missingId;
      }

      id = R.id.llSum1;
      LinearLayout llSum1 = ViewBindings.findChildViewById(rootView, id);
      if (llSum1 == null) {
        break missingId;
      }

      id = R.id.llSum2;
      LinearLayout llSum2 = ViewBindings.findChildViewById(rootView, id);
      if (llSum2 == null) {
        break missingId;
      }

      id = R.id.llSum3;
      LinearLayout llSum3 = ViewBindings.findChildViewById(rootView, id);
      if (llSum3 == null) {
        break missingId;
      }

      id = R.id.tvSum1;
      TextView tvSum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSum1 == null) {
        break missingId;
      }

      id = R.id.tvSum2;
      TextView tvSum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSum2 == null) {
        break missingId;
      }

      // If the view under this id is not a TextView, the generic assignment fails with a
      // ClassCastException instead of reaching the message below.
      id = R.id.tvSum3;
      TextView tvSum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSum3 == null) {
        break missingId;
      }

      id = R.id.tvWorkerTitle;
      TextView tvWorkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type fails this cast even after all ten children
      // were found.
      return new WorkerSumHeadBinding((LinearLayout) rootView, ivSum1, ivSum2, ivSum3, llSum1,
          llSum2, llSum3, tvSum1, tvSum2, tvSum3, tvWorkerTitle);
    }
    // For example, with ivSum1 through llSum1 present and llSum2 absent, id holds R.id.llSum2. The
    // exception message then ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
