/*
 * Binds the mm_maintenance_cell layout, whose root is a FrameLayout, to eight typed child fields.
 * inflate builds the tree and hands its root to bind. bind finds each child in a fixed order and
 * returns the binding, or throws naming the first id it cannot find. The fields hold references
 * into the view tree and nothing else.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class MmMaintenanceCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonImageView ivIcon;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvReusedContent;

  @NonNull
  public final TextView tvReusedTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Typed as a plain View, so any view class carrying the v_b_line id satisfies bind; only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View vBLine;

  private MmMaintenanceCellBinding(@NonNull FrameLayout rootView, @NonNull CommonImageView ivIcon,
      @NonNull LinearLayout llTime, @NonNull TextView tvDate, @NonNull TextView tvIcon,
      @NonNull TextView tvReusedContent, @NonNull TextView tvReusedTitle, @NonNull TextView tvYear,
      @NonNull View vBLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llTime = llTime;
    this.tvDate = tvDate;
    this.tvIcon = tvIcon;
    this.tvReusedContent = tvReusedContent;
    this.tvReusedTitle = tvReusedTitle;
    this.tvYear = tvYear;
    this.vBLine = vBLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmMaintenanceCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the result is the cell's own root, which bind needs, then
   * attaches it by hand; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static MmMaintenanceCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mm_maintenance_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmMaintenanceCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivIcon;
      CommonImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // tvIcon is a TextView distinct from the image view ivIcon found above; both are required.
      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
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

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The layout ids v_b_line, tv_reused_content and tv_reused_title differ in form from the
      // field names vBLine, tvReusedContent and tvReusedTitle.
      id = R.id.v_b_line;
      View vBLine = ViewBindings.findChildViewById(rootView, id);
      if (vBLine == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root class fails here with ClassCastException,
      // after all eight children were found.
      return new MmMaintenanceCellBinding((FrameLayout) rootView, ivIcon, llTime, tvDate, tvIcon,
          tvReusedContent, tvReusedTitle, tvYear, vBLine);
    }
    // The message names the id held when the block was left; a missing tvYear, with the six views
    // before it present, gives a name ending in id/tvYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
