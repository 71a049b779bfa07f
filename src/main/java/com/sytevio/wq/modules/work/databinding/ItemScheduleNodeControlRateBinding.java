/*
 * Gives typed access to the root and two TextViews of the item_schedule_node_control_rate layout.
 * Inflating always goes through bind, which returns an instance only when both views are found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemScheduleNodeControlRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView controlRateTextView;

  @NonNull
  public final TextView projectNameTextView;

  private ItemScheduleNodeControlRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView controlRateTextView, @NonNull TextView projectNameTextView) {
    this.rootView = rootView;
    this.controlRateTextView = controlRateTextView;
    this.projectNameTextView = projectNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleNodeControlRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleNodeControlRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_schedule_node_control_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleNodeControlRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If controlRateTextView is missing, the break leaves id at R.id.controlRateTextView and
    // projectNameTextView is never looked up, so the message names only the first gap.
    missingId: {
      id = R.id.controlRateTextView;
      TextView controlRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (controlRateTextView == null) {
        break missingId;
      }

      id = R.id.projectNameTextView;
      TextView projectNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemScheduleNodeControlRateBinding((ConstraintLayout) rootView,
          controlRateTextView, projectNameTextView);
    }
    // The failed id is turned into its resource name and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
