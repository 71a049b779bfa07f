/*
 * Binds one worker summary row, a LinearLayout root holding three LinearLayouts and five
 * TextViews, to typed fields. The inflate overloads build the tree and pass it to bind; a caller
 * holding an existing row can call bind directly. bind finds the eight children in order and
 * returns a binding only if all are found. Otherwise it throws with the id of the first child it
 * could not find.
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

public final class WorkerSumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSum1;

  @NonNull
  public final LinearLayout llSum2;

  @NonNull
  public final LinearLayout llSum3;

  /**
   * Not one of the numbered groups: tvNo stands alone, separate from the llSum1 to llSum3 and
   * tvSum1 to tvSum3 pairs.
   */
  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSum1;

  @NonNull
  public final TextView tvSum2;

  @NonNull
  public final TextView tvSum3;

  @NonNull
  public final TextView tvWorkerTitleName;

  private WorkerSumItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSum1,
      @NonNull LinearLayout llSum2, @NonNull LinearLayout llSum3, @NonNull TextView tvNo,
      @NonNull TextView tvSum1, @NonNull TextView tvSum2, @NonNull TextView tvSum3,
      @NonNull TextView tvWorkerTitleName) {
    this.rootView = rootView;
    this.llSum1 = llSum1;
    this.llSum2 = llSum2;
    this.llSum3 = llSum3;
    this.tvNo = tvNo;
    this.tvSum1 = tvSum1;
    this.tvSum2 = tvSum2;
    this.tvSum3 = tvSum3;
    this.tvWorkerTitleName = tvWorkerTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerSumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerSumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets the row's layout params while attach stays false, so the inflater returns
    // the row root and not the parent.
    View root = inflater.inflate(R.layout.worker_sum_item, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerSumItemBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block and reports the id that was last looked up.
    int id;
    missingId: {
      // The order here is the three layouts, then tvNo, then the three sums, then the title. Only
      // the first child not found is reported.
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

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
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

      id = R.id.tvSum3;
      TextView tvSum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSum3 == null) {
        break missingId;
      }

      // Last lookup: the message can name tvWorkerTitleName only when every earlier child was
      // found.
      id = R.id.tvWorkerTitleName;
      TextView tvWorkerTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerTitleName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new WorkerSumItemBinding((LinearLayout) rootView, llSum1, llSum2, llSum3, tvNo, tvSum1,
          tvSum2, tvSum3, tvWorkerTitleName);
    }
    // For example, if only tvNo is absent, id holds R.id.tvNo and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
