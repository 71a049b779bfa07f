/*
 * Holds typed references to the views of the item_panel_pie_schedule_plan layout: a
 * ShapeFrameLayout root, three TextViews, a ConstraintLayout and a PmsScheduleProgressView. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up every child id
 * once, in a fixed order, and throws a NullPointerException naming the first id it cannot find.
 * Once built, every field is final and non-null, so callers read the views directly instead of
 * looking them up again.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.zz.java.widge.PmsScheduleProgressView;

import com.allen.library.shape.ShapeFrameLayout;
import com.sytevio.wq.modules.work.R;

public final class ItemPanelPieSchedulePlanBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final TextView actualSchedule;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final TextView planSchedule;

  @NonNull
  public final PmsScheduleProgressView pmsProgressView;

  @NonNull
  public final TextView tvTitle;

  private ItemPanelPieSchedulePlanBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull TextView actualSchedule, @NonNull ConstraintLayout dataLayout,
      @NonNull TextView planSchedule, @NonNull PmsScheduleProgressView pmsProgressView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actualSchedule = actualSchedule;
    this.dataLayout = dataLayout;
    this.planSchedule = planSchedule;
    this.pmsProgressView = pmsProgressView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanelPieSchedulePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanelPieSchedulePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params. Attaching is done by hand below
    // because LayoutInflater would otherwise return the parent, and bind needs the layout's own
    // root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_panel_pie_schedule_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanelPieSchedulePlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups run in this order: actualSchedule, dataLayout, planSchedule, pmsProgressView,
      // tv_title. If several views are absent, the earliest one in this order is the one reported.
      id = R.id.actualSchedule;
      TextView actualSchedule = ViewBindings.findChildViewById(rootView, id);
      if (actualSchedule == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.planSchedule;
      TextView planSchedule = ViewBindings.findChildViewById(rootView, id);
      if (planSchedule == null) {
        break missingId;
      }

      id = R.id.pmsProgressView;
      PmsScheduleProgressView pmsProgressView = ViewBindings.findChildViewById(rootView, id);
      if (pmsProgressView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ShapeFrameLayout, for example when
      // bind is given a view inflated from a different layout.
      return new ItemPanelPieSchedulePlanBinding((ShapeFrameLayout) rootView, actualSchedule,
          dataLayout, planSchedule, pmsProgressView, tvTitle);
    }
    // Example: if actualSchedule is found but dataLayout is not, id still holds R.id.dataLayout
    // here. The message then ends with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
