/*
 * Binds the views of a layout whose root is a LinearLayout to typed fields: two CommonImageView
 * children, a LinearLayout content container and a TextView title. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up each required child by id in a
 * fixed order and calls the private constructor only after every lookup succeeds, so each field of
 * a returned instance is set. If any of those ids is absent, bind throws a NullPointerException
 * that names the first missing id.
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

public final class CadOpDialogLayerinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ivCatelogImage;

  @NonNull
  public final CommonImageView ivDivide;

  @NonNull
  public final LinearLayout llLayinfoContent;

  @NonNull
  public final TextView tvCatelogTitle;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private CadOpDialogLayerinfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonImageView ivCatelogImage, @NonNull CommonImageView ivDivide,
      @NonNull LinearLayout llLayinfoContent, @NonNull TextView tvCatelogTitle) {
    this.rootView = rootView;
    this.ivCatelogImage = ivCatelogImage;
    this.ivDivide = ivDivide;
    this.llLayinfoContent = llLayinfoContent;
    this.tvCatelogTitle = tvCatelogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CadOpDialogLayerinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadOpDialogLayerinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and addView below does the attach; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.cad_op_dialog_layerinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadOpDialogLayerinfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_catelog_image;
      CommonImageView ivCatelogImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCatelogImage == null) {
        break missingId;
      }

      id = R.id.iv_divide;
      CommonImageView ivDivide = ViewBindings.findChildViewById(rootView, id);
      if (ivDivide == null) {
        break missingId;
      }

      id = R.id.ll_layinfo_content;
      LinearLayout llLayinfoContent = ViewBindings.findChildViewById(rootView, id);
      if (llLayinfoContent == null) {
        break missingId;
      }

      id = R.id.tv_catelog_title;
      TextView tvCatelogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCatelogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CadOpDialogLayerinfoBinding((LinearLayout) rootView, ivCatelogImage, ivDivide,
          llLayinfoContent, tvCatelogTitle);
    }
    // If only the divider is missing, id still holds R.id.iv_divide, and getResourceName returns a
    // name of the form package:id/iv_divide for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
