/*
 * Holds the three required children of the activity_quality_inspection_detail layout, a
 * RecyclerView and two BimCustormLineView rows under a LinearLayout root. inflate adds the root to
 * the parent only when asked, and then passes the root to bind. bind finds the children in a fixed
 * order and either builds the holder or throws naming the first missing id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;

import com.sytevio.wq.modules.work.R;

public final class ActivityQualityInspectionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final BimCustormLineView trFloor;

  @NonNull
  public final BimCustormLineView trStage;

  private ActivityQualityInspectionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull BimCustormLineView trFloor,
      @NonNull BimCustormLineView trStage) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.trFloor = trFloor;
    this.trStage = trStage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root itself. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_quality_inspection_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityInspectionDetailBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.recyclerview;
      // Typed as a plain RecyclerView, so a RecyclerView subclass in the layout is accepted too.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tr_floor;
      // trFloor and trStage have the same type, so only the ids keep them apart.
      BimCustormLineView trFloor = ViewBindings.findChildViewById(rootView, id);
      if (trFloor == null) {
        break missingId;
      }

      id = R.id.tr_stage;
      BimCustormLineView trStage = ViewBindings.findChildViewById(rootView, id);
      if (trStage == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a LinearLayout, or the cast
      // throws.
      return new ActivityQualityInspectionDetailBinding((LinearLayout) rootView, recyclerview,
          trFloor, trStage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tr_stage is absent after the first two lookups succeed, the message ends
    // with the resource name of tr_stage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
