/*
 * Gives typed access to the dialog_explain_details layout: a ConstraintLayout root and seven child
 * views (five TextViews, one GridView and one LinearLayout), held in final fields. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each child by ID in a
 * fixed order and constructs the binding only when all seven are found. An instance holds no other
 * state, and every field points into the tree returned by getRoot.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class DialogExplainDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type narrows the
   * ViewBinding one so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView descDetails;

  @NonNull
  public final GridView fileGridView;

  @NonNull
  public final LinearLayout fileGridViewLayout;

  @NonNull
  public final TextView scheduleDesc;

  @NonNull
  public final TextView scheduleDescTextView;

  @NonNull
  public final TextView uploadImage;

  private DialogExplainDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeBtn, @NonNull TextView descDetails, @NonNull GridView fileGridView,
      @NonNull LinearLayout fileGridViewLayout, @NonNull TextView scheduleDesc,
      @NonNull TextView scheduleDescTextView, @NonNull TextView uploadImage) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.descDetails = descDetails;
    this.fileGridView = fileGridView;
    this.fileGridViewLayout = fileGridViewLayout;
    this.scheduleDesc = scheduleDesc;
    this.scheduleDescTextView = scheduleDescTextView;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExplainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExplainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent build suitable layout params without
    // adding the view. Adding happens below only when requested, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_explain_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExplainDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out so the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Worked example: if closeBtn is found but descDetails is not, id still holds
      // R.id.descDetails at the break. The message then names descDetails, and the five later
      // lookups never run.
      id = R.id.descDetails;
      TextView descDetails = ViewBindings.findChildViewById(rootView, id);
      if (descDetails == null) {
        break missingId;
      }

      id = R.id.fileGridView;
      GridView fileGridView = ViewBindings.findChildViewById(rootView, id);
      if (fileGridView == null) {
        break missingId;
      }

      id = R.id.fileGridViewLayout;
      LinearLayout fileGridViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileGridViewLayout == null) {
        break missingId;
      }

      id = R.id.scheduleDesc;
      TextView scheduleDesc = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDesc == null) {
        break missingId;
      }

      id = R.id.scheduleDescTextView;
      TextView scheduleDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDescTextView == null) {
        break missingId;
      }

      id = R.id.uploadImage;
      TextView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast needs rootView to be the layout's
      // ConstraintLayout root.
      return new DialogExplainDetailsBinding((ConstraintLayout) rootView, closeBtn, descDetails,
          fileGridView, fileGridViewLayout, scheduleDesc, scheduleDescTextView, uploadImage);
    }
    // getResourceName turns the int ID into its package:id/name string, so the exception names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
