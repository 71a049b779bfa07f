/*
 * Binds the mm_itemlist layout: a LinearLayout root with an arrow ImageView, a CommonImageView, a
 * ScrollerGridView and a title TextView. The root is also exposed as llItem. bind checks each
 * child in turn, throwing on the first one missing, and inflate always ends in bind.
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
import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.modules.work.R;

public final class MmItemlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final CommonImageView ivCommon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ScrollerGridView mGridView;

  @NonNull
  public final TextView tvTitle;

  private MmItemlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg,
      @NonNull CommonImageView ivCommon, @NonNull LinearLayout llItem,
      @NonNull ScrollerGridView mGridView, @NonNull TextView tvTitle) {
    // Every field is final and set only here, so a binding never points at a different view after
    // construction.
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.ivCommon = ivCommon;
    this.llItem = llItem;
    this.mGridView = mGridView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmItemlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a container, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmItemlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate receives parent only for layout params. Attaching is done separately, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mm_itemlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmItemlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.arrowImg;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.ivCommon;
      CommonImageView ivCommon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommon == null) {
        break missingId;
      }

      // The root doubles as llItem and is cast, not looked up, since the child search does not
      // consider rootView itself. This line can throw ClassCastException but never break to the
      // missing-view path.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.mGridView;
      ScrollerGridView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same LinearLayout fills both the rootView and llItem slots.
      return new MmItemlistBinding((LinearLayout) rootView, arrowImg, ivCommon, llItem, mGridView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, if only mGridView is absent, id holds R.id.mGridView at the break, and that
    // resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
