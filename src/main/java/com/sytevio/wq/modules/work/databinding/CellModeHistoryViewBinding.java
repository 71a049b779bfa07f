/*
 * Wraps one inflated layout rooted in a LinearLayout and exposes eight views as final fields: a
 * CommonImageView, an ImageView, a FrameLayout, four TextViews and the root itself under a second
 * name. Both inflate overloads end in bind, which finds each descendant by id in a fixed order and
 * constructs an instance only when all are present. A missing id stops binding with a
 * NullPointerException naming that resource.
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

public final class CellModeHistoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ivIcon;

  @NonNull
  public final ImageView ivOperate;

  /**
   * Holds the same object as rootView; bind assigns the root to it rather than looking it up by
   * id.
   */
  @NonNull
  public final LinearLayout llAttachmentLine;

  @NonNull
  public final FrameLayout llRealContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVersion;

  private CellModeHistoryViewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonImageView ivIcon, @NonNull ImageView ivOperate,
      @NonNull LinearLayout llAttachmentLine, @NonNull FrameLayout llRealContent,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvSize,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivOperate = ivOperate;
    this.llAttachmentLine = llAttachmentLine;
    this.llRealContent = llRealContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellModeHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellModeHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the inflated view rather than the
    // parent; the parent only lends layout parameters.
    View root = inflater.inflate(R.layout.cell_mode_history_view, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellModeHistoryViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id at the failed lookup and reaches the throw below.
    missingId: {
      id = R.id.ivIcon;
      CommonImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivOperate;
      ImageView ivOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivOperate == null) {
        break missingId;
      }

      // No lookup or null check here, so this step can never be the one reported as missing; a
      // root that is not a LinearLayout fails with ClassCastException at this cast, before the
      // remaining lookups run.
      LinearLayout llAttachmentLine = (LinearLayout) rootView;

      id = R.id.ll_real_content;
      FrameLayout llRealContent = ViewBindings.findChildViewById(rootView, id);
      if (llRealContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Checked last, so if tv_version and tvName were both absent the message would name tvName.
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new CellModeHistoryViewBinding((LinearLayout) rootView, ivIcon, ivOperate,
          llAttachmentLine, llRealContent, tvDate, tvName, tvSize, tvVersion);
    }
    // The numeric id of the failed lookup is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
