/*
 * Wraps the ls_worker_dormitory layout in the same way: inflate builds the view tree and bind
 * resolves its image views, table rows and text views into final fields. bind returns a binding
 * only when all of them are present. Otherwise it throws and names the first missing id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class LsWorkerDormitoryBinding implements ViewBinding {
  /**
   * Comes from the view passed to bind and is cast to LinearLayout there, so the layout's root
   * must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor and is non-null, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final CommonImageView ivBedNo;

  @NonNull
  public final CommonImageView ivDormitoryAddress;

  @NonNull
  public final CommonImageView ivDormitoryType;

  @NonNull
  public final TableRow trBedNo;

  @NonNull
  public final TableRow trDormitoryAddress;

  @NonNull
  public final TableRow trDormitoryType;

  @NonNull
  public final TextView tvBedNo;

  @NonNull
  public final TextView tvDormitoryAddress;

  @NonNull
  public final TextView tvDormitoryType;

  /**
   * Only bind calls this. The arguments are stored without checks, in the same order bind passes
   * them.
   */
  private LsWorkerDormitoryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonImageView ivBedNo, @NonNull CommonImageView ivDormitoryAddress,
      @NonNull CommonImageView ivDormitoryType, @NonNull TableRow trBedNo,
      @NonNull TableRow trDormitoryAddress, @NonNull TableRow trDormitoryType,
      @NonNull TextView tvBedNo, @NonNull TextView tvDormitoryAddress,
      @NonNull TextView tvDormitoryType) {
    this.rootView = rootView;
    this.ivBedNo = ivBedNo;
    this.ivDormitoryAddress = ivDormitoryAddress;
    this.ivDormitoryType = ivDormitoryType;
    this.trBedNo = trBedNo;
    this.trDormitoryAddress = trDormitoryAddress;
    this.trDormitoryType = trDormitoryType;
    this.tvBedNo = tvBedNo;
    this.tvDormitoryAddress = tvDormitoryAddress;
    this.tvDormitoryType = tvDormitoryType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsWorkerDormitoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent is required when attachToParent is true, because it is dereferenced to add the view.
   */
  @NonNull
  public static LsWorkerDormitoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attachToRoot is false, so the view is
    // added only by the explicit addView below.
    View root = inflater.inflate(R.layout.ls_worker_dormitory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all views under rootView by id, in a fixed order, and reports only the first one that
   * is missing.
   */
  @NonNull
  public static LsWorkerDormitoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from this labeled block skips the return, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.iv_bed_no;
      CommonImageView ivBedNo = ViewBindings.findChildViewById(rootView, id);
      if (ivBedNo == null) {
        break missingId;
      }

      id = R.id.iv_dormitory_address;
      CommonImageView ivDormitoryAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivDormitoryAddress == null) {
        break missingId;
      }

      id = R.id.iv_dormitory_type;
      CommonImageView ivDormitoryType = ViewBindings.findChildViewById(rootView, id);
      if (ivDormitoryType == null) {
        break missingId;
      }

      id = R.id.tr_bed_no;
      TableRow trBedNo = ViewBindings.findChildViewById(rootView, id);
      if (trBedNo == null) {
        break missingId;
      }

      id = R.id.tr_dormitory_address;
      TableRow trDormitoryAddress = ViewBindings.findChildViewById(rootView, id);
      if (trDormitoryAddress == null) {
        break missingId;
      }

      id = R.id.tr_dormitory_type;
      TableRow trDormitoryType = ViewBindings.findChildViewById(rootView, id);
      if (trDormitoryType == null) {
        break missingId;
      }

      id = R.id.tv_bed_no;
      TextView tvBedNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBedNo == null) {
        break missingId;
      }

      id = R.id.tv_dormitory_address;
      TextView tvDormitoryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDormitoryAddress == null) {
        break missingId;
      }

      id = R.id.tv_dormitory_type;
      TextView tvDormitoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDormitoryType == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast fails if the root is not a
      // LinearLayout.
      return new LsWorkerDormitoryBinding((LinearLayout) rootView, ivBedNo, ivDormitoryAddress,
          ivDormitoryType, trBedNo, trDormitoryAddress, trDormitoryType, tvBedNo,
          tvDormitoryAddress, tvDormitoryType);
    }
    // The failing id becomes its package:type/entry name for the message. An id the resources do
    // not know makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
