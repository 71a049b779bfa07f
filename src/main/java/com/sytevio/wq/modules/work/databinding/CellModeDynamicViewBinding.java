/*
 * Wraps one inflated row layout whose root is a LinearLayout and exposes ten of its descendant
 * views as final public fields: three ImageViews, a CommonImageView, a PullToRefreshListView, a
 * RelativeLayout and four TextViews. Both inflate overloads funnel into bind, which looks each
 * view up by id in a fixed order and builds an instance only when every lookup succeeds. The first
 * id that cannot be found aborts binding with a NullPointerException naming that resource, so no
 * field of a built instance is null. The fields are final, so the references never change after
 * construction.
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

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.modules.work.R;

/**
 * The constructor is private, so bind is the only way to get an instance; callers read the view
 * fields directly.
 */
public final class CellModeDynamicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imCollect;

  @NonNull
  public final ImageView imDownload;

  @NonNull
  public final ImageView imShare;

  @NonNull
  public final CommonImageView ivHeadPic;

  @NonNull
  public final PullToRefreshListView lvProgress;

  @NonNull
  public final RelativeLayout rlMode;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSize;

  private CellModeDynamicViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imCollect, @NonNull ImageView imDownload, @NonNull ImageView imShare,
      @NonNull CommonImageView ivHeadPic, @NonNull PullToRefreshListView lvProgress,
      @NonNull RelativeLayout rlMode, @NonNull TextView tvFrom, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.imCollect = imCollect;
    this.imDownload = imDownload;
    this.imShare = imShare;
    this.ivHeadPic = ivHeadPic;
    this.lvProgress = lvProgress;
    this.rlMode = rlMode;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellModeDynamicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellModeDynamicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and returning the parent, so root is always
    // the inflated view itself; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.cell_mode_dynamic_view, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellModeDynamicViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this labelled block skips the return and falls through to the exception
    // below, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in a fixed order, so only the first missing view is reported: if both tv_name
      // and tv_note are absent, the message names tv_name.
      id = R.id.im_collect;
      ImageView imCollect = ViewBindings.findChildViewById(rootView, id);
      if (imCollect == null) {
        break missingId;
      }

      id = R.id.im_download;
      ImageView imDownload = ViewBindings.findChildViewById(rootView, id);
      if (imDownload == null) {
        break missingId;
      }

      id = R.id.im_share;
      ImageView imShare = ViewBindings.findChildViewById(rootView, id);
      if (imShare == null) {
        break missingId;
      }

      id = R.id.iv_head_pic;
      CommonImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.lv_progress;
      PullToRefreshListView lvProgress = ViewBindings.findChildViewById(rootView, id);
      if (lvProgress == null) {
        break missingId;
      }

      id = R.id.rl_mode;
      RelativeLayout rlMode = ViewBindings.findChildViewById(rootView, id);
      if (rlMode == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new CellModeDynamicViewBinding((LinearLayout) rootView, imCollect, imDownload, imShare,
          ivHeadPic, lvProgress, rlMode, tvFrom, tvName, tvNote, tvSize);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
