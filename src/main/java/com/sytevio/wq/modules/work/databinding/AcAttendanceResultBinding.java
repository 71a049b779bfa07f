/*
 * View binding for the attendance result layout: it holds typed references to the root
 * LinearLayout and twelve child views found by resource ID. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * view to bind directly. bind looks up each ID in turn and builds the object only when every
 * lookup succeeds. The first missing ID stops the search and is reported by its resource name in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.component.view.CircularImage;
import com.sytevio.wq.modules.work.R;

public final class AcAttendanceResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage attendanceAddress;

  @NonNull
  public final TextView attendanceInfo;

  @NonNull
  public final TextView attendanceMember;

  @NonNull
  public final CircularImage attendancePerson;

  @NonNull
  public final TextView attendanceStatus;

  @NonNull
  public final TextView attendanceSuccess;

  @NonNull
  public final ImageView attendanceSuccessImg;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView regionRemind;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView topBg;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private AcAttendanceResultBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage attendanceAddress, @NonNull TextView attendanceInfo,
      @NonNull TextView attendanceMember, @NonNull CircularImage attendancePerson,
      @NonNull TextView attendanceStatus, @NonNull TextView attendanceSuccess,
      @NonNull ImageView attendanceSuccessImg, @NonNull View emptyView, @NonNull TextView nextBtn,
      @NonNull TextView regionRemind, @NonNull TextView time, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.attendanceAddress = attendanceAddress;
    this.attendanceInfo = attendanceInfo;
    this.attendanceMember = attendanceMember;
    this.attendancePerson = attendancePerson;
    this.attendanceStatus = attendanceStatus;
    this.attendanceSuccess = attendanceSuccess;
    this.attendanceSuccessImg = attendanceSuccessImg;
    this.emptyView = emptyView;
    this.nextBtn = nextBtn;
    this.regionRemind = regionRemind;
    this.time = time;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAttendanceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout parameters from the XML are not resolved against a
    // container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAttendanceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater and the view is added by hand afterwards. This way
    // parent still supplies layout parameters, while bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.ac_attendance_result, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAttendanceResultBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that was not
    // found.
    int id;
    // The labelled block is the single exit for every failed lookup. Only the return inside it
    // leaves with a result.
    missingId: {
      id = R.id.attendance_address;
      // The found view is assigned to the declared type without a check, so a view of another
      // class under this ID fails with a ClassCastException.
      CircularImage attendanceAddress = ViewBindings.findChildViewById(rootView, id);
      if (attendanceAddress == null) {
        break missingId;
      }

      id = R.id.attendance_info;
      TextView attendanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (attendanceInfo == null) {
        break missingId;
      }

      id = R.id.attendance_member;
      TextView attendanceMember = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMember == null) {
        break missingId;
      }

      id = R.id.attendance_person;
      CircularImage attendancePerson = ViewBindings.findChildViewById(rootView, id);
      if (attendancePerson == null) {
        break missingId;
      }

      id = R.id.attendance_status;
      TextView attendanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStatus == null) {
        break missingId;
      }

      id = R.id.attendance_success;
      TextView attendanceSuccess = ViewBindings.findChildViewById(rootView, id);
      if (attendanceSuccess == null) {
        break missingId;
      }

      id = R.id.attendance_success_img;
      ImageView attendanceSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (attendanceSuccessImg == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.region_remind;
      TextView regionRemind = ViewBindings.findChildViewById(rootView, id);
      if (regionRemind == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, as getRoot promises.
      return new AcAttendanceResultBinding((LinearLayout) rootView, attendanceAddress,
          attendanceInfo, attendanceMember, attendancePerson, attendanceStatus, attendanceSuccess,
          attendanceSuccessImg, emptyView, nextBtn, regionRemind, time, topBg);
    }
    // Reached only through a break. For example, if next_btn is absent, the first eight lookups
    // succeed, the ninth fails, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
