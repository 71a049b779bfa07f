/*
 * Binds the dialog_one_level layout: a ConstraintLayout root with cancelBtn and sureBtn TextViews,
 * a horizontalLine ImageView and a NumberPicker named oneLevel. bind looks these up in that field
 * order and stops at the first one that is absent. Only when all four are present does the private
 * constructor run, so every public field is non-null.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class DialogOneLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView horizontalLine;

  /**
   * oneLevel is the platform NumberPicker. Nothing in this class sets its range, values or
   * listener; the binding only hands out the reference.
   */
  @NonNull
  public final NumberPicker oneLevel;

  @NonNull
  public final TextView sureBtn;

  private DialogOneLevelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBtn,
      @NonNull ImageView horizontalLine, @NonNull NumberPicker oneLevel,
      @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.horizontalLine = horizontalLine;
    this.oneLevel = oneLevel;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_one_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneLevelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup. Example: with horizontalLine
    // missing, cancelBtn was found, oneLevel and sureBtn are skipped, and the message names
    // horizontalLine.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      ImageView horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.oneLevel;
      NumberPicker oneLevel = ViewBindings.findChildViewById(rootView, id);
      if (oneLevel == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // children were found.
      return new DialogOneLevelBinding((ConstraintLayout) rootView, cancelBtn, horizontalLine,
          oneLevel, sureBtn);
    }
    // getResourceName turns the integer id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
