/*
 * Binds activity_safe_inspection_add, whose LinearLayout root holds a commit Button, a
 * RecyclerView and a BimCustormLineView, to typed fields. inflate builds the tree and delegates to
 * bind. bind resolves each child by id in a fixed order and returns a binding only when all three
 * are present. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;

import com.sytevio.wq.modules.work.R;

public final class ActivitySafeInspectionAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final BimCustormLineView trParticipants;

  private ActivitySafeInspectionAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCommit, @NonNull RecyclerView recyclerview,
      @NonNull BimCustormLineView trParticipants) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.recyclerview = recyclerview;
    this.trParticipants = trParticipants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeInspectionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeInspectionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching separately means bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_safe_inspection_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeInspectionAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bt_commit, recyclerview, tr_participants; id keeps the last id tried, so the
    // message names the first view that was not found.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tr_participants;
      // findChildViewById infers its return type from the variable, so a view with this id but a
      // different class fails with ClassCastException here.
      BimCustormLineView trParticipants = ViewBindings.findChildViewById(rootView, id);
      if (trParticipants == null) {
        break missingId;
      }

      return new ActivitySafeInspectionAddBinding((LinearLayout) rootView, btCommit, recyclerview,
          trParticipants);
    }
    // getResourceName converts the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
