/*
 * Binds the activity_flow_new layout, whose six bound descendants are all LinearLayouts under a
 * LinearLayout root. Callers either inflate through one of the two overloads or hand an already
 * inflated tree to bind. bind checks the six ids in the order they appear in its body and
 * constructs the binding only when every one is present.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ActivityFlowNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQualityInspection;

  @NonNull
  public final LinearLayout llQualityRectify;

  @NonNull
  public final LinearLayout llSafeDay;

  @NonNull
  public final LinearLayout llSafeMonth;

  @NonNull
  public final LinearLayout llSafeRectify;

  @NonNull
  public final LinearLayout llSafeWeek;

  private ActivityFlowNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQualityInspection, @NonNull LinearLayout llQualityRectify,
      @NonNull LinearLayout llSafeDay, @NonNull LinearLayout llSafeMonth,
      @NonNull LinearLayout llSafeRectify, @NonNull LinearLayout llSafeWeek) {
    this.rootView = rootView;
    this.llQualityInspection = llQualityInspection;
    this.llQualityRectify = llQualityRectify;
    this.llSafeDay = llSafeDay;
    this.llSafeMonth = llSafeMonth;
    this.llSafeRectify = llSafeRectify;
    this.llSafeWeek = llSafeWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, leaving the root
    // unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own top view. That view
    // is what bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_flow_new, parent, false);
    // parent must not be null when this flag is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowNewBinding bind(@NonNull View rootView) {
    // Survives the labelled block, so after a break it holds the id of the first LinearLayout that
    // could not be found.
    int id;
    missingId: {
      // All six lookups return LinearLayout, so a view with one of these ids that has another
      // class fails with a ClassCastException at the assignment rather than reaching the null
      // check.
      id = R.id.ll_quality_inspection;
      LinearLayout llQualityInspection = ViewBindings.findChildViewById(rootView, id);
      if (llQualityInspection == null) {
        break missingId;
      }

      id = R.id.ll_quality_rectify;
      LinearLayout llQualityRectify = ViewBindings.findChildViewById(rootView, id);
      if (llQualityRectify == null) {
        break missingId;
      }

      id = R.id.ll_safe_day;
      LinearLayout llSafeDay = ViewBindings.findChildViewById(rootView, id);
      if (llSafeDay == null) {
        break missingId;
      }

      id = R.id.ll_safe_month;
      LinearLayout llSafeMonth = ViewBindings.findChildViewById(rootView, id);
      if (llSafeMonth == null) {
        break missingId;
      }

      id = R.id.ll_safe_rectify;
      LinearLayout llSafeRectify = ViewBindings.findChildViewById(rootView, id);
      if (llSafeRectify == null) {
        break missingId;
      }

      id = R.id.ll_safe_week;
      LinearLayout llSafeWeek = ViewBindings.findChildViewById(rootView, id);
      if (llSafeWeek == null) {
        break missingId;
      }

      // Every argument has the same type, so the order must match the constructor's parameter list
      // exactly. Swapping two of them would still compile but would bind the wrong views to the
      // fields.
      return new ActivityFlowNewBinding((LinearLayout) rootView, llQualityInspection,
          llQualityRectify, llSafeDay, llSafeMonth, llSafeRectify, llSafeWeek);
    }
    // For example, if only ll_safe_week is missing, five checks pass, id ends as
    // R.id.ll_safe_week, and that name is placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
