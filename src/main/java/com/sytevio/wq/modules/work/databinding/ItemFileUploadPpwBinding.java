/*
 * Wraps the item_file_upload_ppw layout, a LinearLayout holding an icon view and a popup text
 * view, in typed references. The two-argument inflate calls the three-argument one, which inflates
 * the layout and hands its root to bind; bind can also take a root that was inflated elsewhere.
 * bind finds both children once, and after that the binding only hands out those stored
 * references.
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

public final class ItemFileUploadPpwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ivIcon;

  @NonNull
  public final TextView tvPopup;

  /**
   * The constructor is private, so an instance can only come from bind, and only after both child
   * views have been found.
   */
  private ItemFileUploadPpwBinding(@NonNull LinearLayout rootView, @NonNull CommonImageView ivIcon,
      @NonNull TextView tvPopup) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvPopup = tvPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileUploadPpwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it is dereferenced to add the
   * view; if attachToParent is false, a null parent is allowed.
   */
  @NonNull
  public static ItemFileUploadPpwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand afterwards, so the parent
    // can still supply layout parameters while the returned root stays the item itself.
    View root = inflater.inflate(R.layout.item_file_upload_ppw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileUploadPpwBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      CommonImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_popup;
      TextView tvPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvPopup == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new ItemFileUploadPpwBinding((LinearLayout) rootView, ivIcon, tvPopup);
    }
    // For example, if iv_icon is found but tv_popup is not, id still holds R.id.tv_popup, so the
    // message ends with the full resource name of tv_popup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
