/*
 * Gives typed access to the mm_history_item layout: a LinearLayout root holding four TextViews,
 * for company, manager and system scores and a time. Both inflate overloads end in bind, which
 * checks every child id in turn before building the immutable holder.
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

public final class MmHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHistoryCompanyScore;

  @NonNull
  public final TextView tvHistoryManagerScore;

  @NonNull
  public final TextView tvHistorySystemScore;

  @NonNull
  public final TextView tvHistoryTime;

  private MmHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHistoryCompanyScore, @NonNull TextView tvHistoryManagerScore,
      @NonNull TextView tvHistorySystemScore, @NonNull TextView tvHistoryTime) {
    this.rootView = rootView;
    this.tvHistoryCompanyScore = tvHistoryCompanyScore;
    this.tvHistoryManagerScore = tvHistoryManagerScore;
    this.tvHistorySystemScore = tvHistorySystemScore;
    this.tvHistoryTime = tvHistoryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching afterwards makes inflate return the new root instead
    // of parent. addView is reached only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.mm_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Lookups run in field order. When several views are absent, only the first of them in this
      // sequence is reported.
      id = R.id.tvHistoryCompanyScore;
      TextView tvHistoryCompanyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryCompanyScore == null) {
        break missingId;
      }

      id = R.id.tvHistoryManagerScore;
      TextView tvHistoryManagerScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryManagerScore == null) {
        break missingId;
      }

      id = R.id.tvHistorySystemScore;
      TextView tvHistorySystemScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySystemScore == null) {
        break missingId;
      }

      id = R.id.tvHistoryTime;
      TextView tvHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException here, after all children were found.
      return new MmHistoryItemBinding((LinearLayout) rootView, tvHistoryCompanyScore,
          tvHistoryManagerScore, tvHistorySystemScore, tvHistoryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with all views present except tvHistoryTime, id was last set to
    // R.id.tvHistoryTime, so that name appears in the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
