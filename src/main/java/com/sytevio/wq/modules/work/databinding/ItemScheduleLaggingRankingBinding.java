/*
 * Gives typed access to the root and three TextViews of the item_schedule_lagging_ranking layout.
 * The inflate overloads build the view tree and rely on bind to resolve each TextView by id.
 * Callers get either a complete instance with final fields or an exception naming the first
 * missing view.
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

public final class ItemScheduleLaggingRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualProgressTextView;

  @NonNull
  public final TextView projectNameTextView;

  @NonNull
  public final TextView totalConstructionScheduleTextView;

  private ItemScheduleLaggingRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualProgressTextView, @NonNull TextView projectNameTextView,
      @NonNull TextView totalConstructionScheduleTextView) {
    this.rootView = rootView;
    this.actualProgressTextView = actualProgressTextView;
    this.projectNameTextView = projectNameTextView;
    this.totalConstructionScheduleTextView = totalConstructionScheduleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleLaggingRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleLaggingRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's root for bind. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_schedule_lagging_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleLaggingRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If projectNameTextView is absent, actualProgressTextView is found, id stays
    // R.id.projectNameTextView, and totalConstructionScheduleTextView is never looked up.
    missingId: {
      id = R.id.actualProgressTextView;
      // A view of another class under this id makes the assignment to TextView throw
      // ClassCastException.
      TextView actualProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (actualProgressTextView == null) {
        break missingId;
      }

      id = R.id.projectNameTextView;
      TextView projectNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTextView == null) {
        break missingId;
      }

      id = R.id.totalConstructionScheduleTextView;
      TextView totalConstructionScheduleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalConstructionScheduleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemScheduleLaggingRankingBinding((ConstraintLayout) rootView,
          actualProgressTextView, projectNameTextView, totalConstructionScheduleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
