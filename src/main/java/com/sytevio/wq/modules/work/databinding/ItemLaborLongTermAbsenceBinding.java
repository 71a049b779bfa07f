/*
 * Holds typed references to the six children of the item_labor_long_term_absence layout: a check
 * box, a head image and four text views. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind. They can also hand an already inflated root to bind
 * directly. The private constructor only stores what bind found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

/**
 * Every field is final and set once from bind, so a holder keeps pointing at the same child views
 * for its whole life.
 */
public final class ItemLaborLongTermAbsenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView cooperatorNameTextView;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView workTypeTextView;

  private ItemLaborLongTermAbsenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView cooperatorNameTextView,
      @NonNull ImageView headImageView, @NonNull TextView nameTextView,
      @NonNull TextView timeTextView, @NonNull TextView workTypeTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.cooperatorNameTextView = cooperatorNameTextView;
    this.headImageView = headImageView;
    this.nameTextView = nameTextView;
    this.timeTextView = timeTextView;
    this.workTypeTextView = workTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaborLongTermAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaborLongTermAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching happens below, so the
    // returned root is the item view and not the parent.
    View root = inflater.inflate(R.layout.item_labor_long_term_absence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaborLongTermAbsenceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each step stores the next ID in id before the lookup, so a break leaves id on the failing
    // child.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cooperatorNameTextView;
      TextView cooperatorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cooperatorNameTextView == null) {
        break missingId;
      }

      id = R.id.headImageView;
      ImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.workTypeTextView;
      TextView workTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (workTypeTextView == null) {
        break missingId;
      }

      return new ItemLaborLongTermAbsenceBinding((ConstraintLayout) rootView, checkBox,
          cooperatorNameTextView, headImageView, nameTextView, timeTextView, workTypeTextView);
    }
    // Worked case: checkBox, cooperatorNameTextView, headImageView and nameTextView are found but
    // timeTextView is not. The break at the fifth check leaves id equal to R.id.timeTextView, so
    // its resource name goes into the message, and workTypeTextView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
