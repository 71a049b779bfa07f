/*
 * Gives typed access to the eight child views of the approval_new_vioce_people layout, so callers
 * avoid repeated id lookups. Both inflate overloads end in bind. bind looks up every view in a
 * fixed order, throws on the first one it cannot find, and only then calls the private
 * constructor. An instance therefore never holds a partial set of views, and its final fields keep
 * pointing at the same view objects for as long as the binding is kept.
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

import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;

import com.sytevio.wq.component.view.HorizontalListView;
import com.sytevio.wq.component.view.draggrid.DragGridView;
import com.sytevio.wq.modules.work.R;

public final class ApprovalNewViocePeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BimCustormLineView clvHistorySelect;

  @NonNull
  public final DragGridView gvApproMan;

  @NonNull
  public final HorizontalListView hsPartIn;

  @NonNull
  public final LinearLayout llAdminVoice;

  @NonNull
  public final LinearLayout llPartInVoice;

  @NonNull
  public final TextView tvAdminVoice;

  @NonNull
  public final TextView tvAppMemTitle;

  @NonNull
  public final TextView tvApprovalModTip;

  /**
   * Private, so bind is the only way to build an instance; by the time this runs, bind has already
   * found every argument.
   */
  private ApprovalNewViocePeopleBinding(@NonNull LinearLayout rootView,
      @NonNull BimCustormLineView clvHistorySelect, @NonNull DragGridView gvApproMan,
      @NonNull HorizontalListView hsPartIn, @NonNull LinearLayout llAdminVoice,
      @NonNull LinearLayout llPartInVoice, @NonNull TextView tvAdminVoice,
      @NonNull TextView tvAppMemTitle, @NonNull TextView tvApprovalModTip) {
    this.rootView = rootView;
    this.clvHistorySelect = clvHistorySelect;
    this.gvApproMan = gvApproMan;
    this.hsPartIn = hsPartIn;
    this.llAdminVoice = llAdminVoice;
    this.llPartInVoice = llPartInVoice;
    this.tvAdminVoice = tvAdminVoice;
    this.tvAppMemTitle = tvAppMemTitle;
    this.tvApprovalModTip = tvApprovalModTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalNewViocePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to build params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalNewViocePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind
    // needs, rather than parent. A non-null parent still lets the root's layout attributes be read
    // into params.
    View root = inflater.inflate(R.layout.approval_new_vioce_people, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent, since addView is called on it
      // with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalNewViocePeopleBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Example: if clv_history_select is found but gv_appro_man is not, id still holds
    // R.id.gv_appro_man at the break, and the six later lookups never run.
    missingId: {
      id = R.id.clv_history_select;
      BimCustormLineView clvHistorySelect = ViewBindings.findChildViewById(rootView, id);
      if (clvHistorySelect == null) {
        break missingId;
      }

      id = R.id.gv_appro_man;
      DragGridView gvApproMan = ViewBindings.findChildViewById(rootView, id);
      if (gvApproMan == null) {
        break missingId;
      }

      id = R.id.hs_part_in;
      HorizontalListView hsPartIn = ViewBindings.findChildViewById(rootView, id);
      if (hsPartIn == null) {
        break missingId;
      }

      id = R.id.ll_admin_voice;
      LinearLayout llAdminVoice = ViewBindings.findChildViewById(rootView, id);
      if (llAdminVoice == null) {
        break missingId;
      }

      id = R.id.ll_part_in_voice;
      LinearLayout llPartInVoice = ViewBindings.findChildViewById(rootView, id);
      if (llPartInVoice == null) {
        break missingId;
      }

      id = R.id.tv_admin_voice;
      TextView tvAdminVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminVoice == null) {
        break missingId;
      }

      id = R.id.tv_app_mem_title;
      TextView tvAppMemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppMemTitle == null) {
        break missingId;
      }

      id = R.id.tv_approval_mod_tip;
      TextView tvApprovalModTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalModTip == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here even when all eight children were found.
      return new ApprovalNewViocePeopleBinding((LinearLayout) rootView, clvHistorySelect,
          gvApproMan, hsPartIn, llAdminVoice, llPartInVoice, tvAdminVoice, tvAppMemTitle,
          tvApprovalModTip);
    }
    // getResourceName expands the int into package:type/entry form, so in the example above the
    // message ends with id/gv_appro_man.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
