/*
 * Binds the pl_sum layout, a LinearLayout root with two required TextViews, to typed fields.
 * inflate builds the views detached, adds them to the parent only when asked, and then calls bind.
 * bind is the only path to the private constructor.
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

import com.sytevio.wq.modules.work.R;

public final class PlSumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBigImage;

  @NonNull
  public final TextView tvSumCount;

  private PlSumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBigImage,
      @NonNull TextView tvSumCount) {
    this.rootView = rootView;
    this.tvBigImage = tvBigImage;
    this.tvSumCount = tvSumCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlSumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.pl_sum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlSumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If tvBigImage is missing, the message names it even when
    // tvSumCount is missing too, because the block exits at the first null.
    missingId: {
      id = R.id.tvBigImage;
      TextView tvBigImage = ViewBindings.findChildViewById(rootView, id);
      if (tvBigImage == null) {
        break missingId;
      }

      id = R.id.tvSumCount;
      TextView tvSumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSumCount == null) {
        break missingId;
      }

      return new PlSumBinding((LinearLayout) rootView, tvBigImage, tvSumCount);
    }
    // Reached only through a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
