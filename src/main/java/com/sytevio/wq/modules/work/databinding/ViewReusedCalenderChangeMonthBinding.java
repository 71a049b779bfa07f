/*
 * Binds the month-switching calendar header layout, whose RelativeLayout root contains a month
 * TextView, a date LinearLayout and three ImageViews. The inflate overloads build the tree from
 * the layout resource and pass it to bind. bind resolves every child by id in a fixed order and
 * either returns a filled binding or throws naming the first absent id. The root is stored twice,
 * as rootView and as calendarHeader, so both fields refer to the same object.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ViewReusedCalenderChangeMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the one view passed in.
   */
  @NonNull
  public final RelativeLayout calendarHeader;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView previousMonth;

  private ViewReusedCalenderChangeMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout calendarHeader, @NonNull TextView currentMonth,
      @NonNull ImageView ivExplain, @NonNull LinearLayout llDate, @NonNull ImageView nextMonth,
      @NonNull ImageView previousMonth) {
    this.rootView = rootView;
    this.calendarHeader = calendarHeader;
    this.currentMonth = currentMonth;
    this.ivExplain = ivExplain;
    this.llDate = llDate;
    this.nextMonth = nextMonth;
    this.previousMonth = previousMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReusedCalenderChangeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReusedCalenderChangeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens separately, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.view_reused_calender_change_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReusedCalenderChangeMonthBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The header is the root itself rather than a child, so it needs no lookup and cannot be
      // missing; a root that is not a RelativeLayout throws ClassCastException here, before any
      // child is checked.
      RelativeLayout calendarHeader = (RelativeLayout) rootView;

      // Each lookup sets id first, so whichever lookup returns null leaves its own id for the
      // message; if only previous_month is missing, the four earlier views are found and id ends
      // as R.id.previous_month.
      id = R.id.current_month;
      TextView currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.next_month;
      ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.previous_month;
      ImageView previousMonth = ViewBindings.findChildViewById(rootView, id);
      if (previousMonth == null) {
        break missingId;
      }

      return new ViewReusedCalenderChangeMonthBinding((RelativeLayout) rootView, calendarHeader,
          currentMonth, ivExplain, llDate, nextMonth, previousMonth);
    }
    // getResourceName gives the full package:type/entry name, so the exception text identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
