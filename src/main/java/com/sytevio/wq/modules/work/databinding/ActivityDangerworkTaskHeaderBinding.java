/*
 * Binds the activity_dangerwork_task_header layout to typed fields. The layout has a
 * ConstraintLayout root with two image views, two LinearLayout containers, a RecyclerView and
 * three text views of different types. The inflate overloads inflate the layout and pass the root
 * to bind, and bind finds each child by id in a fixed order. Every child is required: the first
 * one not found stops the lookups and raises a NullPointerException carrying that id's resource
 * name. All fields of a returned binding are therefore non-null.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.commonmodule.widge.CornerTextView;

import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public final class ActivityDangerworkTaskHeaderBinding implements ViewBinding {
  /**
   * This is reachable only through getRoot, and it is the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llInfor;

  @NonNull
  public final LinearLayout llInforBefore;

  @NonNull
  public final RecyclerView recyclerViewFlow;

  @NonNull
  public final ZSuperTextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CornerTextView tvStatus;

  private ActivityDangerworkTaskHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivState, @NonNull LinearLayout llInfor,
      @NonNull LinearLayout llInforBefore, @NonNull RecyclerView recyclerViewFlow,
      @NonNull ZSuperTextView tvCode, @NonNull TextView tvName, @NonNull CornerTextView tvStatus) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivState = ivState;
    this.llInfor = llInfor;
    this.llInforBefore = llInforBefore;
    this.recyclerViewFlow = recyclerViewFlow;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDangerworkTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDangerworkTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root's layout params. With attachToParent true and
    // a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dangerwork_task_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDangerworkTaskHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error below. id is updated
    // before every lookup, so it names the view that failed.
    missingId: {
      // Lookups run in this order. For example, if both iv_photo and tv_status are missing, only
      // iv_photo is reported.
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.llInfor;
      LinearLayout llInfor = ViewBindings.findChildViewById(rootView, id);
      if (llInfor == null) {
        break missingId;
      }

      id = R.id.llInforBefore;
      LinearLayout llInforBefore = ViewBindings.findChildViewById(rootView, id);
      if (llInforBefore == null) {
        break missingId;
      }

      id = R.id.recyclerViewFlow;
      RecyclerView recyclerViewFlow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFlow == null) {
        break missingId;
      }

      id = R.id.tv_code;
      ZSuperTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // A view of a different class under this id fails with ClassCastException at the assignment,
      // not with the missing-view error.
      CornerTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout. It runs only after
      // every child was found.
      return new ActivityDangerworkTaskHeaderBinding((ConstraintLayout) rootView, ivPhoto, ivState,
          llInfor, llInforBefore, recyclerViewFlow, tvCode, tvName, tvStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
