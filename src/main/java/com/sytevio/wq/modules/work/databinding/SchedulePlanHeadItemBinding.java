/*
 * Binds the schedule_plan_head_item layout, keeping typed references to its six child views beside
 * the LinearLayout root. Inflation always ends in bind, which checks the ids in declaration order
 * and throws as soon as one is absent, so a returned object never holds a null field.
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

public final class SchedulePlanHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPieChar;

  @NonNull
  public final LinearLayout lldrawRing;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStutas;

  private SchedulePlanHeadItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPieChar, @NonNull LinearLayout lldrawRing,
      @NonNull TextView tvCircle, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate,
      @NonNull TextView tvStutas) {
    this.rootView = rootView;
    this.llPieChar = llPieChar;
    this.lldrawRing = lldrawRing;
    this.tvCircle = tvCircle;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvStutas = tvStutas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static SchedulePlanHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no container: the root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulePlanHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches; attaching happens below
    // and only when asked. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.schedule_plan_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulePlanHeadItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Only the first absent id is reported. A layout missing both tvEndDate and tvStutas reports
    // tvEndDate alone, because that lookup comes first and leaves the block.
    missingId: {
      id = R.id.llPieChar;
      LinearLayout llPieChar = ViewBindings.findChildViewById(rootView, id);
      if (llPieChar == null) {
        break missingId;
      }

      id = R.id.lldrawRing;
      LinearLayout lldrawRing = ViewBindings.findChildViewById(rootView, id);
      if (lldrawRing == null) {
        break missingId;
      }

      id = R.id.tvCircle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStutas;
      TextView tvStutas = ViewBindings.findChildViewById(rootView, id);
      if (tvStutas == null) {
        break missingId;
      }

      // The root is not looked up by id but cast, so a root of another type throws
      // ClassCastException here even when all six children exist.
      return new SchedulePlanHeadItemBinding((LinearLayout) rootView, llPieChar, lldrawRing,
          tvCircle, tvEndDate, tvStartDate, tvStutas);
    }
    // The name comes from the root's own Resources, giving a message such as one ending in
    // id/tvStutas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
