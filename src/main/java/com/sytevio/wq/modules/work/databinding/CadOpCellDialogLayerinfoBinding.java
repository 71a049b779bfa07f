/*
 * Binds the cad_op_cell_dialog_layerinfo layout to typed fields. Either inflate overload builds
 * the tree and passes its root to bind, which looks up four child views by id in a fixed order.
 * Bind then hands them, with the root, to the private constructor. The first absent id stops
 * binding with an exception naming it, so an instance always holds four non-null views.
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
import com.sytevio.wq.modules.work.R;

/**
 * Instances come only from bind, through the private constructor, so no field is ever null.
 */
public final class CadOpCellDialogLayerinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ibCatelogSelect;

  @NonNull
  public final CommonImageView ivCatelogImage;

  @NonNull
  public final LinearLayout llLayinfoContent;

  @NonNull
  public final TextView tvCatelogTitle;

  private CadOpCellDialogLayerinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ibCatelogSelect, @NonNull CommonImageView ivCatelogImage,
      @NonNull LinearLayout llLayinfoContent, @NonNull TextView tvCatelogTitle) {
    this.rootView = rootView;
    this.ibCatelogSelect = ibCatelogSelect;
    this.ivCatelogImage = ivCatelogImage;
    this.llLayinfoContent = llLayinfoContent;
    this.tvCatelogTitle = tvCatelogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CadOpCellDialogLayerinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadOpCellDialogLayerinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's root; the parent, when given,
    // only shapes the layout params and is attached to below.
    View root = inflater.inflate(R.layout.cad_op_cell_dialog_layerinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadOpCellDialogLayerinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if ib_catelog_select and iv_catelog_image are
      // found but ll_layinfo_content is not, the message names ll_layinfo_content and
      // tv_catelog_title is never searched.
      id = R.id.ib_catelog_select;
      ImageView ibCatelogSelect = ViewBindings.findChildViewById(rootView, id);
      if (ibCatelogSelect == null) {
        break missingId;
      }

      id = R.id.iv_catelog_image;
      CommonImageView ivCatelogImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCatelogImage == null) {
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

      // Reached only when all four lookups succeeded. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new CadOpCellDialogLayerinfoBinding((LinearLayout) rootView, ibCatelogSelect,
          ivCatelogImage, llLayinfoContent, tvCatelogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
