/*
 * Holds typed references to the views of safeprogram_list_item, whose root is a ShapeLinearLayout
 * rather than a plain LinearLayout. It carries a LinearLayout for files, a TextView for the name
 * and seven ZSuperTextViews for the sub item and the editor, auditor and approver names and times.
 * inflate and bind share one path: the layout is inflated unattached and optionally added to
 * parent. bind then resolves all nine ids and constructs the instance; any missing id aborts with
 * an exception naming it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public final class SafeprogramListItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llFiles;

  @NonNull
  public final ZSuperTextView tvApproveTime;

  @NonNull
  public final ZSuperTextView tvApproverName;

  @NonNull
  public final ZSuperTextView tvAuditTime;

  @NonNull
  public final ZSuperTextView tvAuditorName;

  @NonNull
  public final ZSuperTextView tvEditTime;

  @NonNull
  public final ZSuperTextView tvEditorName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZSuperTextView tvSubItem;

  private SafeprogramListItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llFiles, @NonNull ZSuperTextView tvApproveTime,
      @NonNull ZSuperTextView tvApproverName, @NonNull ZSuperTextView tvAuditTime,
      @NonNull ZSuperTextView tvAuditorName, @NonNull ZSuperTextView tvEditTime,
      @NonNull ZSuperTextView tvEditorName, @NonNull TextView tvName,
      @NonNull ZSuperTextView tvSubItem) {
    this.rootView = rootView;
    this.llFiles = llFiles;
    this.tvApproveTime = tvApproveTime;
    this.tvApproverName = tvApproverName;
    this.tvAuditTime = tvAuditTime;
    this.tvAuditorName = tvAuditorName;
    this.tvEditTime = tvEditTime;
    this.tvEditorName = tvEditorName;
    this.tvName = tvName;
    this.tvSubItem = tvSubItem;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeprogramListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafeprogramListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root the binding
    // wraps; parent only supplies layout params.
    View root = inflater.inflate(R.layout.safeprogram_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because parent is used here
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafeprogramListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.ll_files;
      // Lookups run in field order. Mixed-case ids such as tv_approveTime must match the layout's
      // spelling exactly, because resource names are case-sensitive.
      LinearLayout llFiles = ViewBindings.findChildViewById(rootView, id);
      if (llFiles == null) {
        break missingId;
      }

      id = R.id.tv_approveTime;
      ZSuperTextView tvApproveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveTime == null) {
        break missingId;
      }

      id = R.id.tv_approverName;
      ZSuperTextView tvApproverName = ViewBindings.findChildViewById(rootView, id);
      if (tvApproverName == null) {
        break missingId;
      }

      id = R.id.tv_auditTime;
      ZSuperTextView tvAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_auditorName;
      ZSuperTextView tvAuditorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditorName == null) {
        break missingId;
      }

      id = R.id.tv_editTime;
      ZSuperTextView tvEditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTime == null) {
        break missingId;
      }

      id = R.id.tv_editorName;
      ZSuperTextView tvEditorName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditorName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subItem;
      ZSuperTextView tvSubItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSubItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ShapeLinearLayout, even when all
      // nine children were found.
      return new SafeprogramListItemBinding((ShapeLinearLayout) rootView, llFiles, tvApproveTime,
          tvApproverName, tvAuditTime, tvAuditorName, tvEditTime, tvEditorName, tvName, tvSubItem);
    }
    // For a layout missing tv_subItem, id still holds R.id.tv_subItem here, so the message names
    // that id; earlier ids are reported first if they are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
