/*
 * Binds the inspect_view_pop_qr layout: an ImageView and two TextViews under a LinearLayout root,
 * which also serves as llPopView. Both inflate overloads funnel into bind. bind looks up ivQr,
 * tvTips and tvTitle in that order (alphabetical by field name) and throws a NullPointerException
 * naming the first one that is absent.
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

public final class InspectViewPopQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQr;

  /**
   * Aliases rootView: bind takes it from the cast root instead of looking it up.
   */
  @NonNull
  public final LinearLayout llPopView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private InspectViewPopQrBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQr,
      @NonNull LinearLayout llPopView, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.llPopView = llPopView;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectViewPopQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectViewPopQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time, and the parent only supplies layout params. Passing
    // attachToParent true with a null parent throws in addView below.
    View root = inflater.inflate(R.layout.inspect_view_pop_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectViewPopQrBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      // Taken from the root between the ivQr and tvTips lookups. Being only a cast, it never
      // breaks out of the block.
      LinearLayout llPopView = (LinearLayout) rootView;

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and llPopView end up as the
      // same instance.
      return new InspectViewPopQrBinding((LinearLayout) rootView, ivQr, llPopView, tvTips, tvTitle);
    }
    // For example, if tvTips and tvTitle are both absent, id last held R.id.tvTips, and that is
    // the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
