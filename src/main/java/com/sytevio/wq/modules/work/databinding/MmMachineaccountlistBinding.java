/*
 * Binds the mm_machineaccountlist layout, whose FrameLayout root holds ten required views: an
 * ImageView, a CommonImageView, two LinearLayouts, five TextViews and a plain View. inflate builds
 * the view unattached, optionally adds it to a parent and passes it to bind. bind resolves the ten
 * ids one by one and builds the object only if all are found; getRoot returns the root typed as
 * FrameLayout.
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

public final class MmMachineaccountlistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDou;

  /**
   * Typed as CommonImageView, so the view at R.id.ivIcon must be that class or a subclass, or the
   * assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final CommonImageView ivIcon;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReusedContent;

  @NonNull
  public final TextView tvReusedTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvYear;

  /**
   * Declared as plain View, so any view type carrying the id v_b_line satisfies the lookup.
   */
  @NonNull
  public final View vBLine;

  /**
   * Parameters follow the order of the lookups in bind; the constructor is private, so every
   * instance comes from bind.
   */
  private MmMachineaccountlistBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDou,
      @NonNull CommonImageView ivIcon, @NonNull LinearLayout llPeople, @NonNull LinearLayout llTime,
      @NonNull TextView tvDate, @NonNull TextView tvReusedContent, @NonNull TextView tvReusedTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvYear, @NonNull View vBLine) {
    this.rootView = rootView;
    this.ivDou = ivDou;
    this.ivIcon = ivIcon;
    this.llPeople = llPeople;
    this.llTime = llTime;
    this.tvDate = tvDate;
    this.tvReusedContent = tvReusedContent;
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
  public static MmMachineaccountlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmMachineaccountlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own FrameLayout, which bind needs for
    // its cast; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.mm_machineaccountlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmMachineaccountlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order; the ids mix camelCase (ivIcon, tvDate) and snake_case (iv_dou,
    // v_b_line) names, and each must match the layout's id, since the generated R constant carries
    // that exact name.
    missingId: {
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

      id = R.id.tv_reused_content;
      TextView tvReusedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReusedContent == null) {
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

      return new MmMachineaccountlistBinding((FrameLayout) rootView, ivDou, ivIcon, llPeople,
          llTime, tvDate, tvReusedContent, tvReusedTitle, tvStatus, tvYear, vBLine);
    }
    // Only reached via a break, so id holds the first unresolved child, e.g. tvYear's id when the
    // first eight views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
