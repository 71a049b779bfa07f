/*
 * Binds the patrol_record_item layout, whose root is a ConstraintLayout holding an ImageView and
 * seven TextViews. bind looks each one up by id in declaration order and stops at the first
 * missing view, reporting it through a NullPointerException that carries the full resource name.
 * Otherwise it passes all eight children and the cast root to the private constructor. The two
 * inflate overloads differ only in whether a parent supplies layout params and receives the new
 * view.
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

public final class PatrolRecordItemBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout, so getRoot can return that type without callers casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvLabelPerson;

  @NonNull
  public final TextView tvLabelPosition;

  @NonNull
  public final TextView tvLabelTime;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; instances come only from bind, which has already confirmed that every view exists.
   */
  private PatrolRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvLabelPerson, @NonNull TextView tvLabelPosition,
      @NonNull TextView tvLabelTime, @NonNull TextView tvPerson, @NonNull TextView tvPosition,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvLabelPerson = tvLabelPerson;
    this.tvLabelPosition = tvLabelPosition;
    this.tvLabelTime = tvLabelTime;
    this.tvPerson = tvPerson;
    this.tvPosition = tvPosition;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the view is created detached and without layout
   * params from a parent.
   */
  @NonNull
  public static PatrolRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with attachToRoot true would return
    // parent, and bind needs the item's own root.
    View root = inflater.inflate(R.layout.patrol_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: with ivSelect present and tvLabelPerson absent, the second check breaks with id =
    // R.id.tvLabelPerson, and the six remaining views are never looked up.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvLabelPerson;
      TextView tvLabelPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPerson == null) {
        break missingId;
      }

      id = R.id.tvLabelPosition;
      TextView tvLabelPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPosition == null) {
        break missingId;
      }

      id = R.id.tvLabelTime;
      TextView tvLabelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTime == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new PatrolRecordItemBinding((ConstraintLayout) rootView, ivSelect, tvLabelPerson,
          tvLabelPosition, tvLabelTime, tvPerson, tvPosition, tvState, tvTime);
    }
    // Builds the message from the id left by the break, for example the resource name of
    // tvLabelPerson in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
