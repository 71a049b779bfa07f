/*
 * Holds typed references to the four child views of layout_labor_long_term_bottom, whose root must
 * be a ConstraintLayout. Both inflate overloads create the layout detached, add it to a parent
 * only when asked, and pass the new root to bind. bind throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class LayoutLaborLongTermBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allCheckTextView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final TextView haveChooseTextView;

  private LayoutLaborLongTermBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allCheckTextView, @NonNull CheckBox checkBox, @NonNull TextView exitBtn,
      @NonNull TextView haveChooseTextView) {
    this.rootView = rootView;
    this.allCheckTextView = allCheckTextView;
    this.checkBox = checkBox;
    this.exitBtn = exitBtn;
    this.haveChooseTextView = haveChooseTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLaborLongTermBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container against which to resolve the layout root's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLaborLongTermBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent without adding the view; adding it below means root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.layout_labor_long_term_bottom, parent, false);
    // attachToParent set to true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLaborLongTermBottomBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the code after the block; id still holds the id that
    // failed.
    missingId: {
      id = R.id.allCheckTextView;
      TextView allCheckTextView = ViewBindings.findChildViewById(rootView, id);
      if (allCheckTextView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      TextView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.haveChooseTextView;
      TextView haveChooseTextView = ViewBindings.findChildViewById(rootView, id);
      if (haveChooseTextView == null) {
        break missingId;
      }

      // The cast needs the view handed to bind to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all four children were found.
      return new LayoutLaborLongTermBottomBinding((ConstraintLayout) rootView, allCheckTextView,
          checkBox, exitBtn, haveChooseTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
