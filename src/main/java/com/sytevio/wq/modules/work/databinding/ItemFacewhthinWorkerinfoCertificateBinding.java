/*
 * Binds the single ImageView of the item_facewhthin_workerinfo_certificate layout, whose root is a
 * LinearLayout, so a row's image can be set directly.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

/**
 * 证书
 */
public final class ItemFacewhthinWorkerinfoCertificateBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivBg;

  private ItemFacewhthinWorkerinfoCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacewhthinWorkerinfoCertificateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacewhthinWorkerinfoCertificateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation by addView, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_facewhthin_workerinfo_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacewhthinWorkerinfoCertificateBinding bind(@NonNull View rootView) {
    // With only one child to find, a failed lookup goes straight to the throw instead of breaking
    // out of a labeled block.
    int id = R.id.ivBg;
    ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
    if (ivBg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the bound view is not a LinearLayout.
    return new ItemFacewhthinWorkerinfoCertificateBinding((LinearLayout) rootView, ivBg);
  }
}
