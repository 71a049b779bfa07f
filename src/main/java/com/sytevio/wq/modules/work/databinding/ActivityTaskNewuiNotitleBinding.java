/*
 * Gives typed access to the views of the activity_task_newui_notitle layout, whose root is a
 * RelativeLayout. The inflate methods create the tree, and bind collects five BottomNumViews, the
 * list, the bottom and llWs containers, the text view and the layoutNull include. The include is
 * wrapped in a ViewNullBinding. Lookups run in a fixed order, and the first id not found aborts
 * binding with an exception naming it. A built instance therefore never holds a null view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityTaskNewuiNotitleBinding implements ViewBinding {
  /**
   * Top of the inflated tree. Unlike the titled variant, this root is not also exposed as a
   * content field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNumView bnFifth;

  @NonNull
  public final BottomNumView bnFirst;

  @NonNull
  public final BottomNumView bnFourth;

  @NonNull
  public final BottomNumView bnSecond;

  @NonNull
  public final BottomNumView bnThird;

  @NonNull
  public final ViewNullBinding layoutNull;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llWs;

  @NonNull
  public final PullToRefreshListView plTask;

  @NonNull
  public final TextView showTaskInProject;

  private ActivityTaskNewuiNotitleBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNumView bnFifth, @NonNull BottomNumView bnFirst,
      @NonNull BottomNumView bnFourth, @NonNull BottomNumView bnSecond,
      @NonNull BottomNumView bnThird, @NonNull ViewNullBinding layoutNull,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llWs,
      @NonNull PullToRefreshListView plTask, @NonNull TextView showTaskInProject) {
    this.rootView = rootView;
    this.bnFifth = bnFifth;
    this.bnFirst = bnFirst;
    this.bnFourth = bnFourth;
    this.bnSecond = bnSecond;
    this.bnThird = bnThird;
    this.layoutNull = layoutNull;
    this.llBottom = llBottom;
    this.llWs = llWs;
    this.plTask = plTask;
    this.showTaskInProject = showTaskInProject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskNewuiNotitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskNewuiNotitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflater returns the new root, and adds it to parent by hand only
    // when asked. parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_task_newui_notitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskNewuiNotitleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor. The code after the block then reports
    // whichever id was assigned last.
    missingId: {
      id = R.id.bn_fifth;
      BottomNumView bnFifth = ViewBindings.findChildViewById(rootView, id);
      if (bnFifth == null) {
        break missingId;
      }

      id = R.id.bn_first;
      BottomNumView bnFirst = ViewBindings.findChildViewById(rootView, id);
      if (bnFirst == null) {
        break missingId;
      }

      id = R.id.bn_fourth;
      BottomNumView bnFourth = ViewBindings.findChildViewById(rootView, id);
      if (bnFourth == null) {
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

      id = R.id.layoutNull;
      View layoutNull = ViewBindings.findChildViewById(rootView, id);
      if (layoutNull == null) {
        break missingId;
      }
      // Binds the included layout through its own binding class, so the layoutNull field exposes
      // that binding and not the plain view.
      ViewNullBinding binding_layoutNull = ViewNullBinding.bind(layoutNull);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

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

      id = R.id.showTaskInProject;
      TextView showTaskInProject = ViewBindings.findChildViewById(rootView, id);
      if (showTaskInProject == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException.
      return new ActivityTaskNewuiNotitleBinding((RelativeLayout) rootView, bnFifth, bnFirst,
          bnFourth, bnSecond, bnThird, binding_layoutNull, llBottom, llWs, plTask,
          showTaskInProject);
    }
    // For example, if llWs is missing, id holds R.id.llWs and the message ends with its
    // package:id/llWs resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
