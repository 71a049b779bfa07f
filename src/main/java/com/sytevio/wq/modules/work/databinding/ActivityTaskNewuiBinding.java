/*
 * Holds typed references to the views of the activity_task_newui layout so callers skip repeated
 * findViewById calls. Either inflate method builds the view tree and passes its root to bind. bind
 * looks up each required child by id, wraps the layoutNull child in a ViewNullBinding, and hands
 * everything to the private constructor. A missing child stops binding with an exception that
 * names its id, so every instance that exists has all fields set. getRoot returns the LinearLayout
 * at the top of the tree.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.init.databinding.ViewNullBinding;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.component.view.BottomNumView;
import com.sytevio.wq.modules.work.R;

public final class ActivityTaskNewuiBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind passes this same object as llTask, so both references
   * point at one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aaaaaa;

  @NonNull
  public final BottomNumView bnFifth;

  @NonNull
  public final BottomNumView bnSecond;

  @NonNull
  public final BottomNumView bnThird;

  @NonNull
  public final EditText etInputTask;

  /**
   * Holds the nested binding for the child found under R.id.layoutNull rather than the raw view,
   * so that child's own views are reached through this object.
   */
  @NonNull
  public final ViewNullBinding layoutNull;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llWs;

  @NonNull
  public final PullToRefreshListView plTask;

  @NonNull
  public final ImageView redStateComplete;

  @NonNull
  public final TextView showTaskInProject;

  @NonNull
  public final TextView tvFilterTask;

  @NonNull
  public final RelativeLayout viewBuju;

  private ActivityTaskNewuiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aaaaaa,
      @NonNull BottomNumView bnFifth, @NonNull BottomNumView bnSecond,
      @NonNull BottomNumView bnThird, @NonNull EditText etInputTask,
      @NonNull ViewNullBinding layoutNull, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTask, @NonNull LinearLayout llWs,
      @NonNull PullToRefreshListView plTask, @NonNull ImageView redStateComplete,
      @NonNull TextView showTaskInProject, @NonNull TextView tvFilterTask,
      @NonNull RelativeLayout viewBuju) {
    this.rootView = rootView;
    this.aaaaaa = aaaaaa;
    this.bnFifth = bnFifth;
    this.bnSecond = bnSecond;
    this.bnThird = bnThird;
    this.etInputTask = etInputTask;
    this.layoutNull = layoutNull;
    this.llBottom = llBottom;
    this.llTask = llTask;
    this.llWs = llWs;
    this.plTask = plTask;
    this.redStateComplete = redStateComplete;
    this.showTaskInProject = showTaskInProject;
    this.tvFilterTask = tvFilterTask;
    this.viewBuju = viewBuju;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskNewuiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskNewuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the new root
    // and not parent. parent is still used to build the root's layout params, and the view is
    // added by hand below.
    View root = inflater.inflate(R.layout.activity_task_newui, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskNewuiBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found.
    int id;
    // Each lookup that returns null breaks out of this labelled block and falls through to the
    // exception below. Only a complete set of views reaches the return statement.
    missingId: {
      id = R.id.aaaaaa;
      LinearLayout aaaaaa = ViewBindings.findChildViewById(rootView, id);
      if (aaaaaa == null) {
        break missingId;
      }

      id = R.id.bn_fifth;
      BottomNumView bnFifth = ViewBindings.findChildViewById(rootView, id);
      if (bnFifth == null) {
        break missingId;
      }

      id = R.id.bn_second;
      BottomNumView bnSecond = ViewBindings.findChildViewById(rootView, id);
      if (bnSecond == null) {
        break missingId;
      }

      id = R.id.bn_third;
      BottomNumView bnThird = ViewBindings.findChildViewById(rootView, id);
      if (bnThird == null) {
        break missingId;
      }

      id = R.id.etInput_task;
      EditText etInputTask = ViewBindings.findChildViewById(rootView, id);
      if (etInputTask == null) {
        break missingId;
      }

      id = R.id.layoutNull;
      View layoutNull = ViewBindings.findChildViewById(rootView, id);
      if (layoutNull == null) {
        break missingId;
      }
      ViewNullBinding binding_layoutNull = ViewNullBinding.bind(layoutNull);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // llTask needs no lookup because it is the root itself. A root of any other type throws
      // ClassCastException here.
      LinearLayout llTask = (LinearLayout) rootView;

      id = R.id.llWs;
      LinearLayout llWs = ViewBindings.findChildViewById(rootView, id);
      if (llWs == null) {
        break missingId;
      }

      id = R.id.pl_task;
      PullToRefreshListView plTask = ViewBindings.findChildViewById(rootView, id);
      if (plTask == null) {
        break missingId;
      }

      id = R.id.red_state_complete;
      ImageView redStateComplete = ViewBindings.findChildViewById(rootView, id);
      if (redStateComplete == null) {
        break missingId;
      }

      id = R.id.showTaskInProject;
      TextView showTaskInProject = ViewBindings.findChildViewById(rootView, id);
      if (showTaskInProject == null) {
        break missingId;
      }

      id = R.id.tvFilter_task;
      TextView tvFilterTask = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTask == null) {
        break missingId;
      }

      id = R.id.view_buju;
      RelativeLayout viewBuju = ViewBindings.findChildViewById(rootView, id);
      if (viewBuju == null) {
        break missingId;
      }

      return new ActivityTaskNewuiBinding((LinearLayout) rootView, aaaaaa, bnFifth, bnSecond,
          bnThird, etInputTask, binding_layoutNull, llBottom, llTask, llWs, plTask, redStateComplete,
          showTaskInProject, tvFilterTask, viewBuju);
    }
    // For example, if bn_third is absent, id still holds R.id.bn_third. getResourceName then
    // yields a name of the form package:id/bn_third, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
