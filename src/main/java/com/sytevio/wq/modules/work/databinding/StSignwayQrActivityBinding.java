/*
 * Binds the st_signway_qr_activity layout, giving typed access to the ImageView ivQr and the
 * TextView tvTips under a LinearLayout root. Instances come only from bind, reached directly or
 * through inflate. bind throws rather than return a binding with either view missing.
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

import com.sytevio.wq.modules.work.R;

public final class StSignwayQrActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvTips;

  private StSignwayQrActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQr,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StSignwayQrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StSignwayQrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent is used only for layout params during inflation. Attaching happens below
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.st_signway_qr_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StSignwayQrActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivQr is absent, the block exits at once with id set to R.id.ivQr, and tvTips is not
    // searched.
    missingId: {
      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new StSignwayQrActivityBinding((LinearLayout) rootView, ivQr, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name from getResourceName, so the failure points at the
    // missing view's layout ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
