/*
 * Binds the cad_layerinfo_dialog layout: a LinearLayout root holding an ImageView, two
 * CommonImageView instances, a nested LinearLayout and a TextView, each found by id. inflate
 * creates the views and optionally adds them to a parent before bind runs. bind checks the five
 * ids in a fixed order and throws a NullPointerException naming the first one absent.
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

public final class CadLayerinfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ibCatelogSelect;

  /**
   * Declared as CommonImageView rather than ImageView. The view with this id in the layout must be
   * of that class, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final CommonImageView ivCatelogImage;

  @NonNull
  public final CommonImageView ivSelected;

  @NonNull
  public final LinearLayout llLayinfoContent;

  @NonNull
  public final TextView tvCatelogTitle;

  private CadLayerinfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ibCatelogSelect, @NonNull CommonImageView ivCatelogImage,
      @NonNull CommonImageView ivSelected, @NonNull LinearLayout llLayinfoContent,
      @NonNull TextView tvCatelogTitle) {
    this.rootView = rootView;
    this.ibCatelogSelect = ibCatelogSelect;
    this.ivCatelogImage = ivCatelogImage;
    this.ivSelected = ivSelected;
    this.llLayinfoContent = llLayinfoContent;
    this.tvCatelogTitle = tvCatelogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CadLayerinfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadLayerinfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView call below does the attaching and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cad_layerinfo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadLayerinfoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is ib_catelog_select, iv_catelog_image, iv_selected, ll_layinfo_content,
      // tv_catelog_title. If both iv_selected and tv_catelog_title are missing, the message names
      // iv_selected.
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

      id = R.id.iv_selected;
      CommonImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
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

      // The LinearLayout cast of rootView runs only after every lookup succeeds. A root of another
      // class containing all five ids fails here with ClassCastException.
      return new CadLayerinfoDialogBinding((LinearLayout) rootView, ibCatelogSelect, ivCatelogImage,
          ivSelected, llLayinfoContent, tvCatelogTitle);
    }
    // Reached only through a break, with id still holding the failed lookup. It converts that id
    // to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
