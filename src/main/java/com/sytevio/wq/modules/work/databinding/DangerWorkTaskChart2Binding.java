/*
 * View-binding holder for danger_work_task_chart2, whose LinearLayout root contains three text
 * views (left, center, right) and seven CornerTextView operate cells. The inflate overloads
 * inflate the layout unattached, optionally add it to a parent, and then bind it. bind finds all
 * ten children in a set order and builds the holder only when none is missing. A missing child
 * aborts with a NullPointerException carrying its resource name.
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

import cn.dorbetec.commonmodule.widge.CornerTextView;

import com.sytevio.wq.modules.work.R;

public final class DangerWorkTaskChart2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  /**
   * The seven operate fields are fixed, separate views rather than a collection, so their count is
   * set by this class and its layout.
   */
  @NonNull
  public final CornerTextView tvOperate1;

  @NonNull
  public final CornerTextView tvOperate2;

  @NonNull
  public final CornerTextView tvOperate3;

  @NonNull
  public final CornerTextView tvOperate4;

  @NonNull
  public final CornerTextView tvOperate5;

  @NonNull
  public final CornerTextView tvOperate6;

  @NonNull
  public final CornerTextView tvOperate7;

  @NonNull
  public final TextView tvRight;

  /**
   * Private: only bind creates instances, after every one of the ten lookups has returned a view.
   */
  private DangerWorkTaskChart2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvCenter,
      @NonNull TextView tvLeft, @NonNull CornerTextView tvOperate1,
      @NonNull CornerTextView tvOperate2, @NonNull CornerTextView tvOperate3,
      @NonNull CornerTextView tvOperate4, @NonNull CornerTextView tvOperate5,
      @NonNull CornerTextView tvOperate6, @NonNull CornerTextView tvOperate7,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvOperate1 = tvOperate1;
    this.tvOperate2 = tvOperate2;
    this.tvOperate3 = tvOperate3;
    this.tvOperate4 = tvOperate4;
    this.tvOperate5 = tvOperate5;
    this.tvOperate6 = tvOperate6;
    this.tvOperate7 = tvOperate7;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DangerWorkTaskChart2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DangerWorkTaskChart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout's own root and attaching is
    // left to the branch below.
    View root = inflater.inflate(R.layout.danger_work_task_chart2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DangerWorkTaskChart2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so a break leaves id pointing at the child that was not
    // found.
    missingId: {
      id = R.id.tv_center;
      // The search covers rootView's descendants only, and a view with this id on rootView itself
      // is not matched.
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // The operate ids are spelled tvOperate1 to tvOperate7 in the layout, unlike the snake_case
      // ids of the other children.
      id = R.id.tvOperate1;
      CornerTextView tvOperate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate1 == null) {
        break missingId;
      }

      id = R.id.tvOperate2;
      CornerTextView tvOperate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate2 == null) {
        break missingId;
      }

      id = R.id.tvOperate3;
      CornerTextView tvOperate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate3 == null) {
        break missingId;
      }

      id = R.id.tvOperate4;
      CornerTextView tvOperate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate4 == null) {
        break missingId;
      }

      id = R.id.tvOperate5;
      CornerTextView tvOperate5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate5 == null) {
        break missingId;
      }

      id = R.id.tvOperate6;
      CornerTextView tvOperate6 = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate6 == null) {
        break missingId;
      }

      id = R.id.tvOperate7;
      CornerTextView tvOperate7 = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate7 == null) {
        break missingId;
      }

      // Checked last, so if both tv_left and tv_right are missing, the error names tv_left.
      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new DangerWorkTaskChart2Binding((LinearLayout) rootView, tvCenter, tvLeft, tvOperate1,
          tvOperate2, tvOperate3, tvOperate4, tvOperate5, tvOperate6, tvOperate7, tvRight);
    }
    // Example: if tvOperate4 is absent, the first five lookups succeed, id stays at
    // R.id.tvOperate4, and the message ends with its package:id/tvOperate4 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
