/*
 * Gives typed access to ten children of the list_inspection_view layout: three LinearLayout
 * containers and seven TextViews. Both inflate overloads funnel into bind, which resolves every ID
 * in a fixed order and builds the binding only when none is missing. The first absent ID skips the
 * rest and ends in a NullPointerException that names it. The binding holds references to these
 * views for as long as callers keep it, and getRoot hands back the LinearLayout root.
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

import com.sytevio.wq.modules.work.R;

public final class ListInspectionViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFloor;

  @NonNull
  public final LinearLayout llStage;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final TextView tvCreateTimeStamp;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvResultStats;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvTotal;

  private ListInspectionViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFloor,
      @NonNull LinearLayout llStage, @NonNull LinearLayout llTotal,
      @NonNull TextView tvCreateTimeStamp, @NonNull TextView tvCreatorName,
      @NonNull TextView tvFloor, @NonNull TextView tvResultStats, @NonNull TextView tvSerialNo,
      @NonNull TextView tvStage, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.llFloor = llFloor;
    this.llStage = llStage;
    this.llTotal = llTotal;
    this.tvCreateTimeStamp = tvCreateTimeStamp;
    this.tvCreatorName = tvCreatorName;
    this.tvFloor = tvFloor;
    this.tvResultStats = tvResultStats;
    this.tvSerialNo = tvSerialNo;
    this.tvStage = tvStage;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListInspectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListInspectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the inflated root itself. Adding it to
    // parent is done separately, and calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.list_inspection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListInspectionViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id on
    // the missing view. For instance, if llFloor and llStage exist but llTotal is absent, id is
    // R.id.llTotal and the seven TextView lookups are skipped.
    missingId: {
      id = R.id.llFloor;
      LinearLayout llFloor = ViewBindings.findChildViewById(rootView, id);
      if (llFloor == null) {
        break missingId;
      }

      id = R.id.llStage;
      LinearLayout llStage = ViewBindings.findChildViewById(rootView, id);
      if (llStage == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.tvCreateTimeStamp;
      TextView tvCreateTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeStamp == null) {
        break missingId;
      }

      id = R.id.tvCreatorName;
      TextView tvCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tvFloor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tvResultStats;
      TextView tvResultStats = ViewBindings.findChildViewById(rootView, id);
      if (tvResultStats == null) {
        break missingId;
      }

      id = R.id.tvSerialNo;
      TextView tvSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNo == null) {
        break missingId;
      }

      id = R.id.tvStage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the root is a LinearLayout
      // and throws ClassCastException otherwise.
      return new ListInspectionViewBinding((LinearLayout) rootView, llFloor, llStage, llTotal,
          tvCreateTimeStamp, tvCreatorName, tvFloor, tvResultStats, tvSerialNo, tvStage, tvTotal);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
