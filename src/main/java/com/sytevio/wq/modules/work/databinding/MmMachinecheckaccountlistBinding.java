/*
 * Binds the mm_machinecheckaccountlist layout, a FrameLayout root with twelve required
 * descendants, plus the root itself exposed a second time as flBase. Like the account list binding
 * it holds image, row and text views, adding tvNumber and tvReusedDesc. bind resolves the children
 * in declaration order and builds the object only when every lookup succeeds; both inflate
 * overloads end in bind.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class MmMachinecheckaccountlistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView: bind casts the root into this field instead of searching
   * for it, so getRoot() and flBase are interchangeable.
   */
  @NonNull
  public final FrameLayout flBase;

  @NonNull
  public final ImageView ivDou;

  @NonNull
  public final CommonImageView ivIcon;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvDate;

  /**
   * Set from R.id.tvNumber, one of the two lookups this binding has beyond those of the account
   * list binding; tv_reused_desc is the other.
   */
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReusedContent;

  @NonNull
  public final TextView tvReusedDesc;

  @NonNull
  public final TextView tvReusedTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View vBLine;

  /**
   * Takes the root twice, once as rootView and once as flBase; bind passes the same object for
   * both.
   */
  private MmMachinecheckaccountlistBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBase, @NonNull ImageView ivDou, @NonNull CommonImageView ivIcon,
      @NonNull LinearLayout llPeople, @NonNull LinearLayout llTime, @NonNull TextView tvDate,
      @NonNull TextView tvNumber, @NonNull TextView tvReusedContent, @NonNull TextView tvReusedDesc,
      @NonNull TextView tvReusedTitle, @NonNull TextView tvStatus, @NonNull TextView tvYear,
      @NonNull View vBLine) {
    this.rootView = rootView;
    this.flBase = flBase;
    this.ivDou = ivDou;
    this.ivIcon = ivIcon;
    this.llPeople = llPeople;
    this.llTime = llTime;
    this.tvDate = tvDate;
    this.tvNumber = tvNumber;
    this.tvReusedContent = tvReusedContent;
    this.tvReusedDesc = tvReusedDesc;
    this.tvReusedTitle = tvReusedTitle;
    this.tvStatus = tvStatus;
    this.tvYear = tvYear;
    this.vBLine = vBLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmMachinecheckaccountlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmMachinecheckaccountlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated FrameLayout as the return value so bind can cast it;
    // attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.mm_machinecheckaccountlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmMachinecheckaccountlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken directly, not looked up, because findChildViewById searches only the
      // root's descendants. This cast throws ClassCastException before any lookup if the root is
      // not a FrameLayout.
      FrameLayout flBase = (FrameLayout) rootView;

      id = R.id.iv_dou;
      ImageView ivDou = ViewBindings.findChildViewById(rootView, id);
      if (ivDou == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      CommonImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llPeople;
      LinearLayout llPeople = ViewBindings.findChildViewById(rootView, id);
      if (llPeople == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Checked between tvDate and tv_reused_content; if the layout lacks tvNumber, the exception
      // reports it even when later views such as tv_reused_desc are also missing.
      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_reused_content;
      TextView tvReusedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReusedContent == null) {
        break missingId;
      }

      id = R.id.tv_reused_desc;
      TextView tvReusedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReusedDesc == null) {
        break missingId;
      }

      id = R.id.tv_reused_title;
      TextView tvReusedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReusedTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.v_b_line;
      View vBLine = ViewBindings.findChildViewById(rootView, id);
      if (vBLine == null) {
        break missingId;
      }

      // rootView is cast again here rather than reusing flBase; both expressions yield the same
      // object.
      return new MmMachinecheckaccountlistBinding((FrameLayout) rootView, flBase, ivDou, ivIcon,
          llPeople, llTime, tvDate, tvNumber, tvReusedContent, tvReusedDesc, tvReusedTitle,
          tvStatus, tvYear, vBLine);
    }
    // id is the last value assigned before the break, so it names the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
