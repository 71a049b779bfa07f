/*
 * Gives typed access to the views of the schedule_plan_ft layout, whose root is a LinearLayout.
 * Both inflate forms create the root and hand it to bind, and bind can also take a root inflated
 * elsewhere. bind looks up seven child ids in a fixed order and builds the object only once all
 * are found, so every public field is non-null from construction onward.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class SchedulePlanFtBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llPlanHead;

  @NonNull
  public final LinearLayout llRealTime;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView svNestedScrollView;

  @NonNull
  public final TextView tvRealTime;

  @NonNull
  public final TextView tvYMStatus;

  private SchedulePlanFtBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llPlanHead, @NonNull LinearLayout llRealTime,
      @NonNull RecyclerView rv, @NonNull NestedScrollView svNestedScrollView,
      @NonNull TextView tvRealTime, @NonNull TextView tvYMStatus) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llPlanHead = llPlanHead;
    this.llRealTime = llRealTime;
    this.rv = rv;
    this.svNestedScrollView = svNestedScrollView;
    this.tvRealTime = tvRealTime;
    this.tvYMStatus = tvYMStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View, so callers need no cast to use the root.
    return rootView;
  }

  @NonNull
  public static SchedulePlanFtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulePlanFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root without attaching it, because
    // the third argument is always false. When attachToParent is true, parent must be non-null or
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.schedule_plan_ft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulePlanFtBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each lookup runs only after the previous one succeeded, so the first missing id in this
    // order is the one reported. For example, if ivNoData is found but llPlanHead is not, the
    // block is left with id equal to R.id.llPlanHead and the other five ids are never searched.
    missingId: {
      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llPlanHead;
      LinearLayout llPlanHead = ViewBindings.findChildViewById(rootView, id);
      if (llPlanHead == null) {
        break missingId;
      }

      id = R.id.llRealTime;
      LinearLayout llRealTime = ViewBindings.findChildViewById(rootView, id);
      if (llRealTime == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.svNestedScrollView;
      NestedScrollView svNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (svNestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvRealTime;
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      id = R.id.tvYMStatus;
      TextView tvYMStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvYMStatus == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SchedulePlanFtBinding((LinearLayout) rootView, ivNoData, llPlanHead, llRealTime, rv,
          svNestedScrollView, tvRealTime, tvYMStatus);
    }
    // Turns the numeric id into its full resource name, such as one ending in id/llPlanHead, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
