/*
 * Binds the common_detail_item layout, whose RelativeLayout root also serves as the container
 * field, along with two TextViews, tvDesc and tvMore. inflate builds the tree and hands it to
 * bind. bind reuses the root for container, then resolves the two TextViews and throws on the
 * first one missing.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class CommonDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object that getRoot returns, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMore;

  private CommonDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView tvDesc, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.container = container;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup or null check is needed because the root is the container, so this step can fail
      // only with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      // tvDesc is checked before tvMore, so when both are absent the message names tvDesc.
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
      if (tvDesc == null) {
        id = R.id.tvDesc;
        break missingId;
      }

      TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tvMore);
      if (tvMore == null) {
        id = R.id.tvMore;
        break missingId;
      }

      return new CommonDetailItemBinding((RelativeLayout) rootView, container, tvDesc, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
