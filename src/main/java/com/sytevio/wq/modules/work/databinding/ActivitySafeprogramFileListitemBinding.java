/*
 * Binds activity_safeprogram_file_listitem, a LinearLayout root holding an icon, an inner
 * LinearLayout and four TextViews, to typed fields. inflate creates the view tree and calls bind.
 * bind finds the six children in a fixed order and builds the binding only when all of them exist.
 * Otherwise it throws NullPointerException with the resource name of the first one missing.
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

public final class ActivitySafeprogramFileListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ivIcon;

  /**
   * This inner LinearLayout is looked up by its own id and is a separate view from rootView, even
   * though both share the same type.
   */
  @NonNull
  public final LinearLayout llRealContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvModeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private ActivitySafeprogramFileListitemBinding(@NonNull LinearLayout rootView,
      @NonNull CommonImageView ivIcon, @NonNull LinearLayout llRealContent,
      @NonNull TextView tvDate, @NonNull TextView tvModeCount, @NonNull TextView tvName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llRealContent = llRealContent;
    this.tvDate = tvDate;
    this.tvModeCount = tvModeCount;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeprogramFileListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeprogramFileListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attach false gives the root the parent's layout params without adding
    // it, which lets the caller decide when the view is attached.
    View root = inflater.inflate(R.layout.activity_safeprogram_file_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeprogramFileListitemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivIcon, ll_real_content, tvDate, tv_mode_count, tvName, tvSize. Ids
    // mix camel case and underscores, so each must match its layout spelling exactly. For example,
    // if ivIcon is found but ll_real_content is not, the message names ll_real_content.
    missingId: {
      id = R.id.ivIcon;
      CommonImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_real_content;
      LinearLayout llRealContent = ViewBindings.findChildViewById(rootView, id);
      if (llRealContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_mode_count;
      TextView tvModeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvModeCount == null) {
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

      // The cast requires the layout root to be a LinearLayout.
      return new ActivitySafeprogramFileListitemBinding((LinearLayout) rootView, ivIcon,
          llRealContent, tvDate, tvModeCount, tvName, tvSize);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
