/*
 * Binds the task-receive input layout: a LinearLayout root with a send Button, an EditText, an
 * ImageView and two TextViews. The inflate overloads create the tree and pass it to bind. bind
 * checks the five children in declaration order and builds the binding from them, or throws an
 * exception naming the first absent id. All fields are final and set only by the private
 * constructor.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ViewTaskreceiveInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivDlgDv;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvOK;

  /**
   * Called only from bind with five non-null children, so every public field is usable without a
   * null check.
   */
  private ViewTaskreceiveInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull EditText editText, @NonNull ImageView ivDlgDv, @NonNull TextView tvGet,
      @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editText = editText;
    this.ivDlgDv = ivDlgDv;
    this.tvGet = tvGet;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskreceiveInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskreceiveInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned root is the layout's own view, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.view_taskreceive_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskreceiveInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Order decides the error: if both editText and tvOK are absent, the break at editText comes
    // first, so the message names editText and tvOK is never searched.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_dlg_dv;
      ImageView ivDlgDv = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgDv == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; a different root type throws ClassCastException even
      // after all children were found.
      return new ViewTaskreceiveInputBinding((LinearLayout) rootView, btnSend, editText, ivDlgDv,
          tvGet, tvOK);
    }
    // The name is resolved through the view's own Resources, so the id is looked up in the
    // resources the view was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
