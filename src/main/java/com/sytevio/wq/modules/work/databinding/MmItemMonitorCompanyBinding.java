/*
 * Exposes the views of the mm_item_monitor_company layout: an arrow image, a CommonImageView, a
 * ListListView, three TextViews and the root LinearLayout. The root is exposed twice, as getRoot
 * and as llItem. inflate builds the tree and passes it to bind, which resolves each child in a
 * fixed order and throws naming the first one missing. Only a fully resolved tree yields an
 * instance.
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

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.view.ListListView;
import com.sytevio.wq.modules.work.R;

public final class MmItemMonitorCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final CommonImageView ivCommon;

  @NonNull
  public final LinearLayout llItem;

  /**
   * mListView's type comes from this project's own view package; the binding only holds the
   * reference.
   */
  @NonNull
  public final ListListView mListView;

  @NonNull
  public final TextView tvAccountCount;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so new instances come only through bind after every lookup has succeeded.
   */
  private MmItemMonitorCompanyBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg,
      @NonNull CommonImageView ivCommon, @NonNull LinearLayout llItem,
      @NonNull ListListView mListView, @NonNull TextView tvAccountCount,
      @NonNull TextView tvDeviceCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.ivCommon = ivCommon;
    this.llItem = llItem;
    this.mListView = mListView;
    this.tvAccountCount = tvAccountCount;
    this.tvDeviceCount = tvDeviceCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmItemMonitorCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmItemMonitorCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so it returns the layout root rather than parent.
    // When attachToParent is true, the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mm_item_monitor_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmItemMonitorCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.arrowImg;
      // Starts with arrowImg: the lookup order sets which id the error names when several are
      // absent.
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.ivCommon;
      CommonImageView ivCommon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommon == null) {
        break missingId;
      }

      // llItem is the root view itself. It is taken by cast instead of by lookup, because
      // findChildViewById searches only descendants and would not match the root. No id is set for
      // it, so it can never be the one reported.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.mListView;
      ListListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.tvAccountCount;
      TextView tvAccountCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCount == null) {
        break missingId;
      }

      id = R.id.tvDeviceCount;
      TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llItem, so the two fields refer to the same
      // LinearLayout.
      return new MmItemMonitorCompanyBinding((LinearLayout) rootView, arrowImg, ivCommon, llItem,
          mListView, tvAccountCount, tvDeviceCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tvDeviceCount missing, the break happens after id was set to
    // R.id.tvDeviceCount, and that name is reported even if tvTitle is also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
