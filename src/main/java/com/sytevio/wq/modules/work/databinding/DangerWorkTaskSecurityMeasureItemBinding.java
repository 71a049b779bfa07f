/*
 * Binds a security measure item layout: a ShapeConstraintLayout root containing three TextViews
 * and a plain View. Both inflate methods funnel into bind, which resolves the four children in a
 * fixed order and constructs the binding only when all are present; getRoot returns the same root
 * it was given.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.sytevio.wq.modules.work.R;

public final class DangerWorkTaskSecurityMeasureItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so a view of any class carrying view_line satisfies its lookup.
   */
  @NonNull
  public final View viewLine;

  private DangerWorkTaskSecurityMeasureItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DangerWorkTaskSecurityMeasureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DangerWorkTaskSecurityMeasureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; the parent supplies only layout
    // params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.danger_work_task_security_measure_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DangerWorkTaskSecurityMeasureItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_comment;
      // The generic result is cast to TextView on assignment, so a view with this id that is not a
      // TextView throws ClassCastException instead of reaching the missing-view message.
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DangerWorkTaskSecurityMeasureItemBinding((ShapeConstraintLayout) rootView,
          tvComment, tvContent, tvTitle, viewLine);
    }
    // With four checks, id names whichever of tv_comment, tv_content, tv_title or view_line failed
    // first, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
