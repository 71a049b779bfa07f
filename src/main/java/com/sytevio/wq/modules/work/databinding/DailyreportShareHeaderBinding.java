/*
 * Binds the dailyreport_share_header layout, in which four child views are each wrapped in a
 * BtnTwoTextBinding. bind visits eleven ids in order. For each of btn_left, btn_middle,
 * btn_mostRight and btn_right, it finds the view and immediately passes it to
 * BtnTwoTextBinding.bind, storing that binding instead of the view. Any id that cannot be found
 * ends the block and becomes a NullPointerException carrying its resource name, so a returned
 * binding has all eleven fields set.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class DailyreportShareHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four BtnTwoTextBinding fields is built from a different view, found under its own
   * id.
   */
  @NonNull
  public final BtnTwoTextBinding btnLeft;

  @NonNull
  public final BtnTwoTextBinding btnMiddle;

  @NonNull
  public final BtnTwoTextBinding btnMostRight;

  @NonNull
  public final BtnTwoTextBinding btnRight;

  @NonNull
  public final ImageView imTitle;

  @NonNull
  public final ImageView ivMiddleline;

  @NonNull
  public final LinearLayout linHorizontalheading;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * vDistance and vFlag are typed only as View, so callers must cast them for subclass methods.
   */
  @NonNull
  public final View vDistance;

  @NonNull
  public final View vFlag;

  private DailyreportShareHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull BtnTwoTextBinding btnLeft, @NonNull BtnTwoTextBinding btnMiddle,
      @NonNull BtnTwoTextBinding btnMostRight, @NonNull BtnTwoTextBinding btnRight,
      @NonNull ImageView imTitle, @NonNull ImageView ivMiddleline,
      @NonNull LinearLayout linHorizontalheading, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvShareTitle, @NonNull View vDistance, @NonNull View vFlag) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnMiddle = btnMiddle;
    this.btnMostRight = btnMostRight;
    this.btnRight = btnRight;
    this.imTitle = imTitle;
    this.ivMiddleline = ivMiddleline;
    this.linHorizontalheading = linHorizontalheading;
    this.rlTop = rlTop;
    this.tvShareTitle = tvShareTitle;
    this.vDistance = vDistance;
    this.vFlag = vFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyreportShareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyreportShareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so this layout's root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.dailyreport_share_header, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyreportShareHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being searched, so after a break it identifies the missing
    // view for the message below.
    missingId: {
      id = R.id.btn_left;
      // Fetched as a plain View, since its only use is as the input to the nested bind.
      View btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, so an exception from it stops this method
      // before btn_middle and the later ids are tried.
      BtnTwoTextBinding binding_btnLeft = BtnTwoTextBinding.bind(btnLeft);

      id = R.id.btn_middle;
      View btnMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnMiddle == null) {
        break missingId;
      }
      // Same pattern as btn_left: a missing btn_middle breaks out before BtnTwoTextBinding.bind is
      // reached, so the nested bind never sees null.
      BtnTwoTextBinding binding_btnMiddle = BtnTwoTextBinding.bind(btnMiddle);

      id = R.id.btn_mostRight;
      View btnMostRight = ViewBindings.findChildViewById(rootView, id);
      if (btnMostRight == null) {
        break missingId;
      }
      BtnTwoTextBinding binding_btnMostRight = BtnTwoTextBinding.bind(btnMostRight);

      id = R.id.btn_right;
      View btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }
      BtnTwoTextBinding binding_btnRight = BtnTwoTextBinding.bind(btnRight);

      id = R.id.imTitle;
      ImageView imTitle = ViewBindings.findChildViewById(rootView, id);
      if (imTitle == null) {
        break missingId;
      }

      id = R.id.iv_Middleline;
      ImageView ivMiddleline = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddleline == null) {
        break missingId;
      }

      id = R.id.linHorizontalheading;
      LinearLayout linHorizontalheading = ViewBindings.findChildViewById(rootView, id);
      if (linHorizontalheading == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.vDistance;
      View vDistance = ViewBindings.findChildViewById(rootView, id);
      if (vDistance == null) {
        break missingId;
      }

      id = R.id.vFlag;
      View vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      // Reached only after all eleven lookups and the four nested binds have finished; the root
      // must be a LinearLayout for the cast to succeed.
      return new DailyreportShareHeaderBinding((LinearLayout) rootView, binding_btnLeft,
          binding_btnMiddle, binding_btnMostRight, binding_btnRight, imTitle, ivMiddleline,
          linHorizontalheading, rlTop, tvShareTitle, vDistance, vFlag);
    }
    // Only a break reaches this point; getResourceName gives the failed id's full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
