/*
 * Gives typed access to the views of the graffiti_dialog layout. That layout has a FrameLayout
 * root, two STextView buttons, message and title TextViews, and a FrameLayout divider. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each required child by
 * id and either constructs the binding or throws when one is absent. The root is also exposed as
 * dialogBg, and every field is final and set once in the private constructor.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.forward.androids.views.STextView;

import com.sytevio.wq.modules.work.R;

public final class GraffitiDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by searching for a
   * child with a dialog_bg id.
   */
  @NonNull
  public final FrameLayout dialogBg;

  @NonNull
  public final STextView dialogEnterBtn01;

  @NonNull
  public final STextView dialogEnterBtn02;

  @NonNull
  public final TextView dialogEnterMsg;

  @NonNull
  public final FrameLayout dialogListTitleDivider;

  @NonNull
  public final TextView dialogTitle;

  private GraffitiDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dialogBg,
      @NonNull STextView dialogEnterBtn01, @NonNull STextView dialogEnterBtn02,
      @NonNull TextView dialogEnterMsg, @NonNull FrameLayout dialogListTitleDivider,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.dialogEnterBtn01 = dialogEnterBtn01;
    this.dialogEnterBtn02 = dialogEnterBtn02;
    this.dialogEnterMsg = dialogEnterMsg;
    this.dialogListTitleDivider = dialogListTitleDivider;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraffitiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so bind receives the layout root
   * itself. parent is still passed so that the root's layout params are made for that container
   * type. attachToParent true requires a non-null parent, because the view is then added to it
   * with addView.
   */
  @NonNull
  public static GraffitiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.graffiti_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraffitiDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id that was looked up last, so leaving the block on a null names that
    // view in the exception below. For example, if dialog_enter_btn_01 is found but
    // dialog_enter_btn_02 is not, the message ends with the resource name of dialog_enter_btn_02.
    missingId: {
      // This cast throws ClassCastException if the inflated root is not a FrameLayout, before any
      // child lookup is tried.
      FrameLayout dialogBg = (FrameLayout) rootView;

      id = R.id.dialog_enter_btn_01;
      STextView dialogEnterBtn01 = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnterBtn01 == null) {
        break missingId;
      }

      id = R.id.dialog_enter_btn_02;
      STextView dialogEnterBtn02 = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnterBtn02 == null) {
        break missingId;
      }

      id = R.id.dialog_enter_msg;
      TextView dialogEnterMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnterMsg == null) {
        break missingId;
      }

      id = R.id.dialog_list_title_divider;
      FrameLayout dialogListTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogListTitleDivider == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new GraffitiDialogBinding((FrameLayout) rootView, dialogBg, dialogEnterBtn01,
          dialogEnterBtn02, dialogEnterMsg, dialogListTitleDivider, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
