/*
 * Binds the monitor_record_head layout: a ConstraintLayout root with previous and next image
 * views, a SegmentTabLayout and a date text view. Construction always runs through bind. The
 * inflate overloads only create the tree and optionally add it to a parent before calling bind.
 * bind throws a NullPointerException with the resource name of the first view it cannot find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.sytevio.wq.modules.work.R;

public final class MonitorRecordHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final SegmentTabLayout tablayout;

  @NonNull
  public final TextView tvDate;

  private MonitorRecordHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrev, @NonNull SegmentTabLayout tablayout, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.tablayout = tablayout;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached tree built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself, so root is always the layout's own
    // ConstraintLayout and bind can cast it.
    View root = inflater.inflate(R.layout.monitor_record_head, parent, false);
    // When this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorRecordHeadBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    // Lookup order is ivNext, ivPrev, tablayout, tvDate, and the first null result ends the
    // search.
    missingId: {
      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.tablayout;
      SegmentTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, the type that getRoot returns.
      return new MonitorRecordHeadBinding((ConstraintLayout) rootView, ivNext, ivPrev, tablayout,
          tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any missing view, so callers cannot get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
