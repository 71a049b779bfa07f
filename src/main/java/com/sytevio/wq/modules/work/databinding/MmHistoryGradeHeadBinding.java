/*
 * Wraps the views of the mm_history_grade_head layout as typed fields: a LinearLayout root, a
 * nested LinearLayout and a TextView. An instance comes from inflate, which hands off to bind, or
 * from bind alone on a tree that is already inflated. bind looks up each child by id and throws on
 * the first one it cannot find.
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

public final class MmHistoryGradeHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHistoryLine;

  @NonNull
  public final TextView tvHistoryTitle;

  private MmHistoryGradeHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHistoryLine, @NonNull TextView tvHistoryTitle) {
    this.rootView = rootView;
    this.llHistoryLine = llHistoryLine;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmHistoryGradeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmHistoryGradeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that suit that container. Attach is always
    // false, so inflate returns the layout root rather than parent. Attaching is then done by
    // hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mm_history_grade_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmHistoryGradeHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.llHistoryLine;
      LinearLayout llHistoryLine = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryLine == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      return new MmHistoryGradeHeadBinding((LinearLayout) rootView, llHistoryLine, tvHistoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if llHistoryLine is found but tvHistoryTitle is not, id still holds
    // R.id.tvHistoryTitle at the break, so the message ends with that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
