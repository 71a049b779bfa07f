/*
 * Binds the item_black layout, a LinearLayout row with an icon and two text fields. inflate builds
 * the tree and passes its root to bind. bind looks up the icon and the name and size TextViews by
 * id, and uses the root itself as llAttachmentLine. As a result, getRoot and llAttachmentLine
 * refer to the same LinearLayout. A missing child stops binding with an exception that names the
 * id being searched when it failed.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class ItemBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ivAttachmentIcon;

  @NonNull
  public final LinearLayout llAttachmentLine;

  @NonNull
  public final TextView tvAttachmentName;

  @NonNull
  public final TextView tvAttachmentSize;

  private ItemBlackBinding(@NonNull LinearLayout rootView,
      @NonNull CommonImageView ivAttachmentIcon, @NonNull LinearLayout llAttachmentLine,
      @NonNull TextView tvAttachmentName, @NonNull TextView tvAttachmentSize) {
    this.rootView = rootView;
    this.ivAttachmentIcon = ivAttachmentIcon;
    this.llAttachmentLine = llAttachmentLine;
    this.tvAttachmentName = tvAttachmentName;
    this.tvAttachmentSize = tvAttachmentSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root without attaching it; attaching
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the exception below names the id that was just
    // searched. For example, a missing tv_attachment_size leaves id equal to
    // R.id.tv_attachment_size.
    missingId: {
      id = R.id.iv_attachment_icon;
      CommonImageView ivAttachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentIcon == null) {
        break missingId;
      }

      // llAttachmentLine is the root view itself. findChildViewById searches only below the root,
      // so it would not find it there. No id is set for this step, so it can fail only through the
      // cast, never through the missing-id path.
      LinearLayout llAttachmentLine = (LinearLayout) rootView;

      id = R.id.tv_attachment_name;
      TextView tvAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentName == null) {
        break missingId;
      }

      id = R.id.tv_attachment_size;
      TextView tvAttachmentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentSize == null) {
        break missingId;
      }

      // The same rootView is passed twice, as the holder's root and as llAttachmentLine.
      return new ItemBlackBinding((LinearLayout) rootView, ivAttachmentIcon, llAttachmentLine,
          tvAttachmentName, tvAttachmentSize);
    }
    // Control reaches here only by a break. By then id holds the last id that was looked up, and
    // that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
