/*
 * Binds a layout with a LinearLayout root and exposes eleven required children (text views, row
 * layouts and one CommonImageView) as typed fields. Both inflate overloads build the tree and call
 * bind, which looks up each child by id in field order. Bind throws at the first child it cannot
 * find, so an instance exists only when every field has a view.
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

public final class LsLaborNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTitle;

  /**
   * Typed as TextView, so bind fails if the view with id div_20dp is absent or is not a TextView.
   */
  @NonNull
  public final TextView div20dp;

  /**
   * The lookup assigns straight into CommonImageView, so the view with this id must be that class
   * or a subclass.
   */
  @NonNull
  public final CommonImageView ivLaborAddress;

  @NonNull
  public final LinearLayout llDetailAddress;

  @NonNull
  public final LinearLayout llLaborAddress;

  @NonNull
  public final LinearLayout llLaborName;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvLaborAddress;

  @NonNull
  public final TextView tvLaborName;

  @NonNull
  public final TextView tvNameTitle;

  private LsLaborNewBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTitle,
      @NonNull TextView div20dp, @NonNull CommonImageView ivLaborAddress,
      @NonNull LinearLayout llDetailAddress, @NonNull LinearLayout llLaborAddress,
      @NonNull LinearLayout llLaborName, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvDetailAddress, @NonNull TextView tvLaborAddress,
      @NonNull TextView tvLaborName, @NonNull TextView tvNameTitle) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
    this.div20dp = div20dp;
    this.ivLaborAddress = ivLaborAddress;
    this.llDetailAddress = llDetailAddress;
    this.llLaborAddress = llLaborAddress;
    this.llLaborName = llLaborName;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDetailAddress = tvDetailAddress;
    this.tvLaborAddress = tvLaborAddress;
    this.tvLaborName = tvLaborName;
    this.tvNameTitle = tvNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsLaborNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so that the tree is added by addView below only when asked;
   * parent must then be non-null.
   */
  @NonNull
  public static LsLaborNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ls_labor_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsLaborNewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a failed lookup can name the missing view.
    int id;
    // Each step stores the id before searching, so a break leaves the id of the first absent view;
    // views later in the order are not searched.
    missingId: {
      // Ids use underscore names while fields use camel case; each lookup pairs one id with one
      // field, for example R.id.tv_labor_name fills tvLaborName.
      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.div_20dp;
      TextView div20dp = ViewBindings.findChildViewById(rootView, id);
      if (div20dp == null) {
        break missingId;
      }

      id = R.id.iv_labor_address;
      CommonImageView ivLaborAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivLaborAddress == null) {
        break missingId;
      }

      id = R.id.ll_detail_address;
      LinearLayout llDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDetailAddress == null) {
        break missingId;
      }

      id = R.id.ll_labor_address;
      LinearLayout llLaborAddress = ViewBindings.findChildViewById(rootView, id);
      if (llLaborAddress == null) {
        break missingId;
      }

      id = R.id.ll_labor_name;
      LinearLayout llLaborName = ViewBindings.findChildViewById(rootView, id);
      if (llLaborName == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_labor_address;
      TextView tvLaborAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLaborAddress == null) {
        break missingId;
      }

      id = R.id.tv_labor_name;
      TextView tvLaborName = ViewBindings.findChildViewById(rootView, id);
      if (tvLaborName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups. Several parameters share the
      // TextView type, so the argument order must match the constructor exactly; a swap would
      // compile but bind the wrong views.
      return new LsLaborNewBinding((LinearLayout) rootView, addressTitle, div20dp, ivLaborAddress,
          llDetailAddress, llLaborAddress, llLaborName, tvAddressTitle, tvDetailAddress,
          tvLaborAddress, tvLaborName, tvNameTitle);
    }
    // getResourceName turns the stored id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
