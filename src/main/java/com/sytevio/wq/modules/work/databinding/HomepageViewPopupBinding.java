/*
 * Binds the homepage_view_popup layout: a LinearLayout root with a divider, a CommonImageView and
 * a TextView. The divider is found by ID as a plain View and then wrapped in its own
 * ViewSettingLineFullBinding, so dvPopup exposes that nested binding instead of a view. bind
 * checks the three IDs in order and throws a NullPointerException naming the first one missing.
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

import com.sytevio.utils.init.databinding.ViewSettingLineFullBinding;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class HomepageViewPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding whose root is the dv_popup view; its own fields are reached through it.
   */
  @NonNull
  public final ViewSettingLineFullBinding dvPopup;

  @NonNull
  public final CommonImageView ivPopup;

  @NonNull
  public final TextView tvPopup;

  private HomepageViewPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSettingLineFullBinding dvPopup, @NonNull CommonImageView ivPopup,
      @NonNull TextView tvPopup) {
    this.rootView = rootView;
    this.dvPopup = dvPopup;
    this.ivPopup = ivPopup;
    this.tvPopup = tvPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageViewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepage_view_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageViewPopupBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.dv_popup;
      // Looked up as View because the nested binding's bind takes a View, not the concrete class.
      View dvPopup = ViewBindings.findChildViewById(rootView, id);
      if (dvPopup == null) {
        break missingId;
      }
      // Runs before iv_popup and tv_popup are looked up, so any exception from the nested bind
      // surfaces first.
      ViewSettingLineFullBinding binding_dvPopup = ViewSettingLineFullBinding.bind(dvPopup);

      id = R.id.iv_popup;
      CommonImageView ivPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivPopup == null) {
        break missingId;
      }

      id = R.id.tv_popup;
      TextView tvPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvPopup == null) {
        break missingId;
      }

      return new HomepageViewPopupBinding((LinearLayout) rootView, binding_dvPopup, ivPopup,
          tvPopup);
    }
    // Only reached through a break, so id is one of the three IDs assigned in this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
