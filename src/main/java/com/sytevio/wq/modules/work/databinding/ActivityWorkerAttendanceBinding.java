/*
 * Holds typed references to the views of the activity_worker_attendance layout. inflate turns the
 * layout resource into a view tree and passes its root to bind. bind looks up each required child
 * by resource id in a fixed order and, only when every lookup succeeds, hands the views to the
 * private constructor; otherwise it throws and no partial holder is ever returned. All fields are
 * final and set once, so a holder always refers to the single tree it was built from. The root
 * must be a LinearLayout, because bind casts it to one.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public final class ActivityWorkerAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button earlyButton;

  @NonNull
  public final ImageView ivAttendance;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDownTime;

  @NonNull
  public final Button lateButton;

  @NonNull
  public final LinearLayout llAttendance;

  /**
   * Not looked up by id: bind fills it with the root itself, so it and getRoot() are one view and
   * changes through either show in both.
   */
  @NonNull
  public final LinearLayout llAttendanceBase;

  @NonNull
  public final LinearLayout llTenlist;

  @NonNull
  public final XRecyclerView mRecyclerview;

  @NonNull
  public final XRecyclerView mRecyclerview1;

  @NonNull
  public final XSwipeRefreshLayout mSwipeLayout;

  @NonNull
  public final XSwipeRefreshLayout mSwipeLayout1;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final ZSuperTextView tvDate;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final TextView tvTodayAttendance;

  /**
   * Private, so instances come only from bind, after its null checks; the constructor itself
   * checks nothing and only stores the references it is given.
   */
  private ActivityWorkerAttendanceBinding(@NonNull LinearLayout rootView, @NonNull Button earlyButton,
      @NonNull ImageView ivAttendance, @NonNull ImageView ivDown, @NonNull ImageView ivDownTime,
      @NonNull Button lateButton, @NonNull LinearLayout llAttendance,
      @NonNull LinearLayout llAttendanceBase, @NonNull LinearLayout llTenlist,
      @NonNull XRecyclerView mRecyclerview, @NonNull XRecyclerView mRecyclerview1,
      @NonNull XSwipeRefreshLayout mSwipeLayout, @NonNull XSwipeRefreshLayout mSwipeLayout1,
      @NonNull EditText searchEditText, @NonNull TextView t, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView4, @NonNull TextView textView6,
      @NonNull TextView textView8, @NonNull TextView tvAttendance, @NonNull ZSuperTextView tvDate,
      @NonNull TextView tvOnlineCount, @NonNull TextView tvTodayAttendance) {
    this.rootView = rootView;
    this.earlyButton = earlyButton;
    this.ivAttendance = ivAttendance;
    this.ivDown = ivDown;
    this.ivDownTime = ivDownTime;
    this.lateButton = lateButton;
    this.llAttendance = llAttendance;
    this.llAttendanceBase = llAttendanceBase;
    this.llTenlist = llTenlist;
    this.mRecyclerview = mRecyclerview;
    this.mRecyclerview1 = mRecyclerview1;
    this.mSwipeLayout = mSwipeLayout;
    this.mSwipeLayout1 = mSwipeLayout1;
    this.searchEditText = searchEditText;
    this.t = t;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.tvAttendance = tvAttendance;
    this.tvDate = tvDate;
    this.tvOnlineCount = tvOnlineCount;
    this.tvTodayAttendance = tvTodayAttendance;
  }

  /**
   * Typed as LinearLayout rather than View, so callers can use layout-specific methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityWorkerAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkerAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching; a non-null parent is used only so the root receives
    // layout parameters suited to it, and LayoutInflater then returns the layout's own root, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_worker_attendance, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated holder or throws; it never returns null. Twenty-eight views are
   * found by id, and the root itself supplies llAttendanceBase.
   */
  @NonNull
  public static ActivityWorkerAttendanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null and the block is left, id
      // names the view that was not found. Because the checks run in this order, only the first
      // absent view is reported: if earlyButton and iv_attendance exist but iv_down does not, id
      // is R.id.iv_down at the break and iv_down_time and every later id are never looked up.
      id = R.id.earlyButton;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but of another class throws ClassCastException instead of producing the
      // missing-view message.
      Button earlyButton = ViewBindings.findChildViewById(rootView, id);
      if (earlyButton == null) {
        break missingId;
      }

      id = R.id.iv_attendance;
      ImageView ivAttendance = ViewBindings.findChildViewById(rootView, id);
      if (ivAttendance == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_down_time;
      ImageView ivDownTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDownTime == null) {
        break missingId;
      }

      id = R.id.lateButton;
      Button lateButton = ViewBindings.findChildViewById(rootView, id);
      if (lateButton == null) {
        break missingId;
      }

      id = R.id.ll_attendance;
      LinearLayout llAttendance = ViewBindings.findChildViewById(rootView, id);
      if (llAttendance == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is taken as is. A root that is not a
      // LinearLayout fails with ClassCastException.
      LinearLayout llAttendanceBase = (LinearLayout) rootView;

      id = R.id.ll_tenlist;
      LinearLayout llTenlist = ViewBindings.findChildViewById(rootView, id);
      if (llTenlist == null) {
        break missingId;
      }

      id = R.id.mRecyclerview;
      XRecyclerView mRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerview == null) {
        break missingId;
      }

      id = R.id.mRecyclerview1;
      XRecyclerView mRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.mSwipeLayout;
      XSwipeRefreshLayout mSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeLayout == null) {
        break missingId;
      }

      id = R.id.mSwipeLayout1;
      XSwipeRefreshLayout mSwipeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeLayout1 == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_attendance;
      TextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tvDate;
      ZSuperTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tv_today_attendance;
      TextView tvTodayAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAttendance == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned views. The root is passed twice, as rootView and
      // as llAttendanceBase.
      return new ActivityWorkerAttendanceBinding((LinearLayout) rootView, earlyButton, ivAttendance,
          ivDown, ivDownTime, lateButton, llAttendance, llAttendanceBase, llTenlist, mRecyclerview,
          mRecyclerview1, mSwipeLayout, mSwipeLayout1, searchEditText, t, t1, t2, t3, t4,
          textView10, textView12, textView14, textView15, textView4, textView6, textView8,
          tvAttendance, tvDate, tvOnlineCount, tvTodayAttendance);
    }
    // getResourceName turns the saved id into its full name of the form package:id/entry, so in
    // the iv_down case the message ends with id/iv_down rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
