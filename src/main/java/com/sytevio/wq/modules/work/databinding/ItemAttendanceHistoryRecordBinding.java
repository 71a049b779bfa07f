/*
 * Wraps an inflated item_attendance_history_record layout, giving typed access to its
 * ConstraintLayout root, one ImageView and four TextViews. inflate produces the view tree,
 * attaching it only if asked, and hands it to bind, the only caller of the private constructor.
 * bind searches the root for each child in a fixed order and returns a binding only when all five
 * are found, so every field is non-null afterward. Otherwise it throws a NullPointerException
 * naming the first absent child.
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

import com.sytevio.wq.modules.work.R;

public final class ItemAttendanceHistoryRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attendanceTimeTextView;

  @NonNull
  public final TextView cooperatorTextView;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final TextView workGroupTextView;

  @NonNull
  public final TextView workNameTextView;

  private ItemAttendanceHistoryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attendanceTimeTextView, @NonNull TextView cooperatorTextView,
      @NonNull ImageView headImageView, @NonNull TextView workGroupTextView,
      @NonNull TextView workNameTextView) {
    this.rootView = rootView;
    this.attendanceTimeTextView = attendanceTimeTextView;
    this.cooperatorTextView = cooperatorTextView;
    this.headImageView = headImageView;
    this.workGroupTextView = workGroupTextView;
    this.workNameTextView = workNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, so no container builds LayoutParams
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the item root, which bind needs as its
    // starting point. Attaching happens next, only on request.
    View root = inflater.inflate(R.layout.item_attendance_history_record, parent, false);
    // parent must be non-null in this case, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceHistoryRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The search order is attendanceTimeTextView, cooperatorTextView, headImageView,
    // workGroupTextView, workNameTextView. The first null breaks out with id still set to that
    // view.
    missingId: {
      id = R.id.attendanceTimeTextView;
      TextView attendanceTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceTimeTextView == null) {
        break missingId;
      }

      id = R.id.cooperatorTextView;
      TextView cooperatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (cooperatorTextView == null) {
        break missingId;
      }

      id = R.id.headImageView;
      ImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.workGroupTextView;
      TextView workGroupTextView = ViewBindings.findChildViewById(rootView, id);
      if (workGroupTextView == null) {
        break missingId;
      }

      id = R.id.workNameTextView;
      TextView workNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (workNameTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ItemAttendanceHistoryRecordBinding((ConstraintLayout) rootView,
          attendanceTimeTextView, cooperatorTextView, headImageView, workGroupTextView,
          workNameTextView);
    }
    // Resolves the failing ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
