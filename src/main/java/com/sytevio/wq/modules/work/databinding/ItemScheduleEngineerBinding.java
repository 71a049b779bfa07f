/*
 * Gives typed access to the root and twenty-one child views of the item_schedule_engineer layout:
 * an XRecyclerView, a Material TabLayout, eighteen TextViews and one plain View. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up each child by id in a
 * fixed order and, once all are found, passes them to the private constructor in that same order.
 * If any lookup fails, bind stops there and throws a NullPointerException carrying that view's
 * resource name. Every field is final and set once.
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

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public final class ItemScheduleEngineerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type is checked when bind assigns the lookup result, so a view of another class
   * under this id fails there with ClassCastException.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDelayCount;

  @NonNull
  public final TextView tvDelayCountVal;

  @NonNull
  public final TextView tvEngineerName;

  @NonNull
  public final TextView tvMaxDelayCount;

  @NonNull
  public final TextView tvMaxDelayCountVal;

  @NonNull
  public final TextView tvNodeCount;

  @NonNull
  public final TextView tvNodeCountVal;

  @NonNull
  public final TextView tvPlanEndTime;

  @NonNull
  public final TextView tvPlanEndTimeLabel;

  @NonNull
  public final TextView tvPlanStartTime;

  @NonNull
  public final TextView tvPlanStartTimeLabel;

  @NonNull
  public final TextView tvRealStartTime;

  @NonNull
  public final TextView tvRealStartTimeLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalProjectProgressLabel;

  @NonNull
  public final TextView tvWarnCount;

  @NonNull
  public final TextView tvWarnCountVal;

  @NonNull
  public final View vLine;

  /**
   * Parameters follow the same order as the lookups in bind. Since most are TextViews, swapping
   * two arguments would still compile and silently bind the wrong views.
   */
  private ItemScheduleEngineerBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull TabLayout tabLayout, @NonNull TextView tvDays,
      @NonNull TextView tvDelayCount, @NonNull TextView tvDelayCountVal,
      @NonNull TextView tvEngineerName, @NonNull TextView tvMaxDelayCount,
      @NonNull TextView tvMaxDelayCountVal, @NonNull TextView tvNodeCount,
      @NonNull TextView tvNodeCountVal, @NonNull TextView tvPlanEndTime,
      @NonNull TextView tvPlanEndTimeLabel, @NonNull TextView tvPlanStartTime,
      @NonNull TextView tvPlanStartTimeLabel, @NonNull TextView tvRealStartTime,
      @NonNull TextView tvRealStartTimeLabel, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalProjectProgressLabel, @NonNull TextView tvWarnCount,
      @NonNull TextView tvWarnCountVal, @NonNull View vLine) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvDays = tvDays;
    this.tvDelayCount = tvDelayCount;
    this.tvDelayCountVal = tvDelayCountVal;
    this.tvEngineerName = tvEngineerName;
    this.tvMaxDelayCount = tvMaxDelayCount;
    this.tvMaxDelayCountVal = tvMaxDelayCountVal;
    this.tvNodeCount = tvNodeCount;
    this.tvNodeCountVal = tvNodeCountVal;
    this.tvPlanEndTime = tvPlanEndTime;
    this.tvPlanEndTimeLabel = tvPlanEndTimeLabel;
    this.tvPlanStartTime = tvPlanStartTime;
    this.tvPlanStartTimeLabel = tvPlanStartTimeLabel;
    this.tvRealStartTime = tvRealStartTime;
    this.tvRealStartTimeLabel = tvRealStartTimeLabel;
    this.tvStatus = tvStatus;
    this.tvTotalProjectProgressLabel = tvTotalProjectProgressLabel;
    this.tvWarnCount = tvWarnCount;
    this.tvWarnCountVal = tvWarnCountVal;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemScheduleEngineerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleEngineerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout's own root,
    // which bind requires; parent is still used to build layout params suited to that container.
    View root = inflater.inflate(R.layout.item_schedule_engineer, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails here the root stays attached to parent even
    // though an exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemScheduleEngineerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step first stores the id it is about to look up, so a break leaves id pointing at the
    // missing view. For instance, if tvStatus is absent, the sixteen lookups before it succeed, id
    // stays R.id.tvStatus and the four after it never run.
    missingId: {
      id = R.id.recyclerView;
      // ViewBindings.findChildViewById searches beneath rootView, so the root's own id is not
      // matched here.
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // TabLayout comes from the Material Components library; as with the recycler, a mismatched
      // view class under this id throws ClassCastException on this assignment.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDelayCount;
      TextView tvDelayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayCount == null) {
        break missingId;
      }

      id = R.id.tvDelayCountVal;
      TextView tvDelayCountVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayCountVal == null) {
        break missingId;
      }

      id = R.id.tvEngineerName;
      TextView tvEngineerName = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineerName == null) {
        break missingId;
      }

      id = R.id.tvMaxDelayCount;
      TextView tvMaxDelayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDelayCount == null) {
        break missingId;
      }

      id = R.id.tvMaxDelayCountVal;
      TextView tvMaxDelayCountVal = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDelayCountVal == null) {
        break missingId;
      }

      id = R.id.tvNodeCount;
      TextView tvNodeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeCount == null) {
        break missingId;
      }

      id = R.id.tvNodeCountVal;
      TextView tvNodeCountVal = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeCountVal == null) {
        break missingId;
      }

      id = R.id.tvPlanEndTime;
      TextView tvPlanEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanEndTime == null) {
        break missingId;
      }

      id = R.id.tvPlanEndTimeLabel;
      TextView tvPlanEndTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanEndTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvPlanStartTime;
      TextView tvPlanStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStartTime == null) {
        break missingId;
      }

      id = R.id.tvPlanStartTimeLabel;
      TextView tvPlanStartTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStartTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvRealStartTime;
      TextView tvRealStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealStartTime == null) {
        break missingId;
      }

      id = R.id.tvRealStartTimeLabel;
      TextView tvRealStartTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRealStartTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalProjectProgressLabel;
      TextView tvTotalProjectProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProjectProgressLabel == null) {
        break missingId;
      }

      id = R.id.tvWarnCount;
      TextView tvWarnCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnCount == null) {
        break missingId;
      }

      id = R.id.tvWarnCountVal;
      TextView tvWarnCountVal = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnCountVal == null) {
        break missingId;
      }

      // vLine is the last lookup, so reaching the return below means all twenty-one children were
      // found.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ItemScheduleEngineerBinding((ConstraintLayout) rootView, recyclerView, tabLayout,
          tvDays, tvDelayCount, tvDelayCountVal, tvEngineerName, tvMaxDelayCount, tvMaxDelayCountVal,
          tvNodeCount, tvNodeCountVal, tvPlanEndTime, tvPlanEndTimeLabel, tvPlanStartTime,
          tvPlanStartTimeLabel, tvRealStartTime, tvRealStartTimeLabel, tvStatus,
          tvTotalProjectProgressLabel, tvWarnCount, tvWarnCountVal, vLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception is a NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
