/*
 * Binds the progress_details_member layout to typed fields: a LinearLayout root holding two
 * GridViews, two LinearLayouts and three text views. Both inflate overloads pass the inflated root
 * to bind. bind resolves the seven children by ID one at a time and constructs the holder only
 * once all are present, so no field of a returned instance is null. The GridViews are only
 * referenced here; any adapter for them is set by the caller through these fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ProgressDetailsMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound by ID only. bind does not check that the widget with this ID is a GridView, so a widget
   * of another type fails at the assignment with a ClassCastException.
   */
  @NonNull
  public final GridView gridViewApprove;

  @NonNull
  public final GridView gridViewInform;

  @NonNull
  public final LinearLayout llApprove;

  @NonNull
  public final LinearLayout llInform;

  @NonNull
  public final TextView tvApproveNum;

  @NonNull
  public final TextView tvInformNum;

  @NonNull
  public final TextView tvName;

  private ProgressDetailsMemberBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridViewApprove, @NonNull GridView gridViewInform,
      @NonNull LinearLayout llApprove, @NonNull LinearLayout llInform,
      @NonNull TextView tvApproveNum, @NonNull TextView tvInformNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.gridViewApprove = gridViewApprove;
    this.gridViewInform = gridViewInform;
    this.llApprove = llApprove;
    this.llInform = llInform;
    this.tvApproveNum = tvApproveNum;
    this.tvInformNum = tvInformNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDetailsMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDetailsMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always sees the layout's own root rather than
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.progress_details_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDetailsMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With gridViewApprove present and gridViewInform absent, the second check breaks with id at
    // R.id.gridViewInform. The remaining five lookups are skipped, and the message below names
    // that ID.
    missingId: {
      id = R.id.gridViewApprove;
      GridView gridViewApprove = ViewBindings.findChildViewById(rootView, id);
      if (gridViewApprove == null) {
        break missingId;
      }

      id = R.id.gridViewInform;
      GridView gridViewInform = ViewBindings.findChildViewById(rootView, id);
      if (gridViewInform == null) {
        break missingId;
      }

      id = R.id.llApprove;
      LinearLayout llApprove = ViewBindings.findChildViewById(rootView, id);
      if (llApprove == null) {
        break missingId;
      }

      id = R.id.llInform;
      LinearLayout llInform = ViewBindings.findChildViewById(rootView, id);
      if (llInform == null) {
        break missingId;
      }

      id = R.id.tvApproveNum;
      TextView tvApproveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveNum == null) {
        break missingId;
      }

      id = R.id.tvInformNum;
      TextView tvInformNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInformNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ProgressDetailsMemberBinding((LinearLayout) rootView, gridViewApprove,
          gridViewInform, llApprove, llInform, tvApproveNum, tvInformNum, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
