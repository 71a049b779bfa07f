/*
 * Binds the worker_company_recyclerview layout to six typed child views plus its RelativeLayout
 * root. The two-argument inflate forwards to the three-argument one, which inflates the layout and
 * hands the tree to bind. bind resolves every id in a fixed order and either builds the instance
 * through the private constructor or throws at the first id it cannot find. Because of that, every
 * public field of a returned binding is set.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public final class WorkerCompanyRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XRecyclerView mRecyclerview;

  @NonNull
  public final XSwipeRefreshLayout mSwipeLayout;

  @NonNull
  public final TextView tvAll1;

  @NonNull
  public final TextView tvRemark1;

  /**
   * This field is bound from id tv_title, so its name differs from the id's spelling, and its type
   * is ConstraintLayout rather than TextView.
   */
  @NonNull
  public final ConstraintLayout tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private WorkerCompanyRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull XRecyclerView mRecyclerview, @NonNull XSwipeRefreshLayout mSwipeLayout,
      @NonNull TextView tvAll1, @NonNull TextView tvRemark1, @NonNull ConstraintLayout tvTitle,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.mRecyclerview = mRecyclerview;
    this.mSwipeLayout = mSwipeLayout;
    this.tvAll1 = tvAll1;
    this.tvRemark1 = tvRemark1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerCompanyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerCompanyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false only so that it supplies layout params;
    // attaching happens on the next lines. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.worker_company_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerCompanyRecyclerviewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view is reported by its name.
    int id;
    // The lookups run in field order, and a break skips every later lookup. For example, if
    // mRecyclerview and mSwipeLayout are found but tvAll1 is not, the exception names tvAll1 and
    // tvRemark1 is never looked up.
    missingId: {
      id = R.id.mRecyclerview;
      XRecyclerView mRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerview == null) {
        break missingId;
      }

      id = R.id.mSwipeLayout;
      XSwipeRefreshLayout mSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeLayout == null) {
        break missingId;
      }

      id = R.id.tvAll1;
      TextView tvAll1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAll1 == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // findChildViewById is generic, so the result is cast to ConstraintLayout here. A view of
      // another type under tv_title would throw ClassCastException at this assignment.
      ConstraintLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new WorkerCompanyRecyclerviewBinding((RelativeLayout) rootView, mRecyclerview,
          mSwipeLayout, tvAll1, tvRemark1, tvTitle, tvTitle1);
    }
    // getResourceName turns the numeric id left in id into its resource name, so the message shows
    // a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
