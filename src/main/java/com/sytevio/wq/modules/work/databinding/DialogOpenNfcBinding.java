/*
 * Binds the dialog_open_nfc layout, a ConstraintLayout root, to nine required children. These are
 * a closeBtn and a startNFC TextView, three numbered point ImageViews, three numbered TextViews
 * and a topView ImageView. Both inflate overloads pass the tree to bind. bind looks up each child
 * in field order and builds the holder only when all nine exist; otherwise it throws naming the
 * first missing id.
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

public final class DialogOpenNfcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeBtn;

  /**
   * pointView1 to pointView3 are independent required views. bind does not link them to textView1
   * to textView3, and each is looked up under its own id.
   */
  @NonNull
  public final ImageView pointView1;

  @NonNull
  public final ImageView pointView2;

  @NonNull
  public final ImageView pointView3;

  @NonNull
  public final TextView startNFC;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView topView;

  /**
   * The argument order is positional across six ImageView and TextView slots of the same types. A
   * mismatch with the call in bind compiles but puts views in the wrong fields.
   */
  private DialogOpenNfcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeBtn,
      @NonNull ImageView pointView1, @NonNull ImageView pointView2, @NonNull ImageView pointView3,
      @NonNull TextView startNFC, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull ImageView topView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.pointView1 = pointView1;
    this.pointView2 = pointView2;
    this.pointView3 = pointView3;
    this.startNFC = startNFC;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The root is added below only on request, which
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_open_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenNfcBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run closeBtn, pointView1 to pointView3, startNFC, textView1 to textView3, then
    // topView. Example: if textView2 is absent, six views were found, textView3 and topView are
    // never looked up, and the exception names textView2.
    missingId: {
      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.pointView1;
      ImageView pointView1 = ViewBindings.findChildViewById(rootView, id);
      if (pointView1 == null) {
        break missingId;
      }

      id = R.id.pointView2;
      ImageView pointView2 = ViewBindings.findChildViewById(rootView, id);
      if (pointView2 == null) {
        break missingId;
      }

      id = R.id.pointView3;
      ImageView pointView3 = ViewBindings.findChildViewById(rootView, id);
      if (pointView3 == null) {
        break missingId;
      }

      id = R.id.startNFC;
      TextView startNFC = ViewBindings.findChildViewById(rootView, id);
      if (startNFC == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.topView;
      ImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. A root other than ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new DialogOpenNfcBinding((ConstraintLayout) rootView, closeBtn, pointView1, pointView2,
          pointView3, startNFC, textView1, textView2, textView3, topView);
    }
    // id still holds the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
