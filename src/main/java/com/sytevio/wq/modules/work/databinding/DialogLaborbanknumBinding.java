/*
 * Gives typed access to the dialog_laborbanknum layout: a ConstraintLayout root, one EditText and
 * four TextViews. The inflate overloads delegate to bind, which resolves editText, tv_camera,
 * tv_cancel, tv_confirm and tv_title in order. It constructs the binding only when all five are
 * present. It exposes the same field names as DialogLaborCardnumBinding, though the two are
 * distinct types with different root types.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class DialogLaborbanknumBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, unlike DialogLaborCardnumBinding, whose root is a
   * RelativeLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogLaborbanknumBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull TextView tvCamera, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLaborbanknumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLaborbanknumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent build matching layout params without
    // adding the view. Attaching happens below only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_laborbanknum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLaborbanknumBinding bind(@NonNull View rootView) {
    // Each lookup breaks out so the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Here the title is looked up as tv_title, whereas DialogLaborCardnumBinding uses tvTitle;
      // both feed a field named tvTitle.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLaborbanknumBinding((ConstraintLayout) rootView, editText, tvCamera,
          tvCancel, tvConfirm, tvTitle);
    }
    // Worked example: if only tv_confirm is missing, the first three lookups pass and id holds
    // R.id.tv_confirm. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
