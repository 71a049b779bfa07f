/*
 * Wraps the task_new_voice_more layout: it inflates it or accepts an inflated view, looks up five
 * required children (a CheckBox, an EditText, two LinearLayouts and a TextView) and stores them as
 * final fields. The inflate overloads only create the view tree, and bind does every check and
 * builds the instance. A failed lookup ends in NullPointerException, so callers never see a
 * half-filled binding.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class TaskNewVoiceMoreBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, matching the layout's top view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSmsAdminVoice;

  @NonNull
  public final EditText etTaskRemarks;

  @NonNull
  public final LinearLayout llSerCatelogVoice;

  @NonNull
  public final LinearLayout llSmsAdminVoice;

  @NonNull
  public final TextView tvVisibleVoice;

  /**
   * Private so that only bind, after all five lookups pass, can create an instance.
   */
  private TaskNewVoiceMoreBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSmsAdminVoice,
      @NonNull EditText etTaskRemarks, @NonNull LinearLayout llSerCatelogVoice,
      @NonNull LinearLayout llSmsAdminVoice, @NonNull TextView tvVisibleVoice) {
    this.rootView = rootView;
    this.cbSmsAdminVoice = cbSmsAdminVoice;
    this.etTaskRemarks = etTaskRemarks;
    this.llSerCatelogVoice = llSerCatelogVoice;
    this.llSmsAdminVoice = llSmsAdminVoice;
    this.tvVisibleVoice = tvVisibleVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskNewVoiceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskNewVoiceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false still gives root the parent's layout params,
    // and root is the layout's own view rather than the parent.
    View root = inflater.inflate(R.layout.task_new_voice_more, parent, false);
    // Attaching dereferences parent, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskNewVoiceMoreBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing the message names only
      // cb_sms_admin_voice, or whichever comes first. A view with the right ID but another type
      // fails with ClassCastException at the assignment instead.
      id = R.id.cb_sms_admin_voice;
      CheckBox cbSmsAdminVoice = ViewBindings.findChildViewById(rootView, id);
      if (cbSmsAdminVoice == null) {
        break missingId;
      }

      id = R.id.et_task_remarks;
      EditText etTaskRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etTaskRemarks == null) {
        break missingId;
      }

      id = R.id.ll_ser_catelog_voice;
      LinearLayout llSerCatelogVoice = ViewBindings.findChildViewById(rootView, id);
      if (llSerCatelogVoice == null) {
        break missingId;
      }

      id = R.id.ll_sms_admin_voice;
      LinearLayout llSmsAdminVoice = ViewBindings.findChildViewById(rootView, id);
      if (llSmsAdminVoice == null) {
        break missingId;
      }

      id = R.id.tv_visible_voice;
      TextView tvVisibleVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibleVoice == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new TaskNewVoiceMoreBinding((LinearLayout) rootView, cbSmsAdminVoice, etTaskRemarks,
          llSerCatelogVoice, llSmsAdminVoice, tvVisibleVoice);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
