/*
 * Keeps direct references to six child views of a check-detail header layout whose root is a
 * FrameLayout. The inflate overloads create the tree and pass it to bind. bind resolves the views
 * by id in declaration order and builds the holder only once all six are found. Otherwise it
 * throws NullPointerException naming the first missing id, so a layout edit that drops or renames
 * one of these ids fails at bind time rather than later.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public final class AcMmSpecialCheckDetailListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icState;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final TextView rbQualified;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ZSuperTextView tvTitle;

  /**
   * Private, so the only route in is through bind, which guarantees all six references are
   * non-null.
   */
  private AcMmSpecialCheckDetailListItemHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icState, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llPicture, @NonNull TextView rbQualified, @NonNull TextView tvContent,
      @NonNull ZSuperTextView tvTitle) {
    this.rootView = rootView;
    this.icState = icState;
    this.llCheck = llCheck;
    this.llPicture = llPicture;
    this.rbQualified = rbQualified;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMmSpecialCheckDetailListItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, which leaves the returned root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMmSpecialCheckDetailListItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true the
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ac_mm_special_check_detail_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMmSpecialCheckDetailListItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break id names the missing view. If
    // ic_state, ll_check and ll_picture are found but rb_qualified is not, id holds
    // R.id.rb_qualified and tv_content and tv_title are never searched.
    missingId: {
      id = R.id.ic_state;
      ImageView icState = ViewBindings.findChildViewById(rootView, id);
      if (icState == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.rb_qualified;
      // The view with this id must be a TextView or a subclass of it, since the generic lookup
      // result is cast on assignment and any other type throws ClassCastException.
      TextView rbQualified = ViewBindings.findChildViewById(rootView, id);
      if (rbQualified == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ZSuperTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new AcMmSpecialCheckDetailListItemHeaderBinding((FrameLayout) rootView, icState,
          llCheck, llPicture, rbQualified, tvContent, tvTitle);
    }
    // Converts the numeric id to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
