/*
 * Binds the item_inspect_project_hidden_trouble_type layout: a ConstraintLayout holding a count
 * text view, a type-name text view and a ProgressView from this module. bind looks up the three
 * children in order and fails on the first one that is missing; both inflate overloads end in
 * bind. The binding keeps the found views in final fields, so callers set the text and progress on
 * them directly.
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
import com.sytevio.wq.modules.work.view.ProgressView;

public final class ItemInspectProjectHiddenTroubleTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTextView;

  /**
   * This field is typed as the module's ProgressView, so the view with ID progressView must be
   * that class or a subclass of it.
   */
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView typeNameTextView;

  private ItemInspectProjectHiddenTroubleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTextView, @NonNull ProgressView progressView,
      @NonNull TextView typeNameTextView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.progressView = progressView;
    this.typeNameTextView = typeNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectProjectHiddenTroubleTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ItemInspectProjectHiddenTroubleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inspect_project_hidden_trouble_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectProjectHiddenTroubleTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.progressView;
      // The typed assignment casts the result; if the view with that ID is a different class, a
      // ClassCastException is thrown here instead of the missing-view error.
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.typeNameTextView;
      TextView typeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeNameTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemInspectProjectHiddenTroubleTypeBinding((ConstraintLayout) rootView,
          countTextView, progressView, typeNameTextView);
    }
    // If countTextView and progressView are found but typeNameTextView is not, id is
    // R.id.typeNameTextView and that name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
