/*
 * Binds the using_equip_next_item layout, a LinearLayout root holding an arrow ImageView, a
 * CommonImageView, an inner LinearLayout, a ListListView and two TextViews, to an object with one
 * final field per view. The inflate methods pass the inflated root to bind, which finds the
 * children in a fixed order and throws a NullPointerException naming the first one that is absent.
 * The llItem field differs from the rest: it is not looked up but refers to the same object as the
 * root, so getRoot and llItem return the same view.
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
import com.sytevio.wq.component.view.ListListView;
import com.sytevio.wq.modules.work.R;

public final class UsingEquipNextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final CommonImageView ivCommon;

  /**
   * Identical to rootView; changes made through this field show on the root.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final ListListView mListView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the root twice, once as rootView and once as llItem.
   */
  private UsingEquipNextItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg,
      @NonNull CommonImageView ivCommon, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llLeft, @NonNull ListListView mListView, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.ivCommon = ivCommon;
    this.llItem = llItem;
    this.llLeft = llLeft;
    this.mListView = mListView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsingEquipNextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsingEquipNextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.using_equip_next_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsingEquipNextItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.arrowImg;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.ivCommon;
      // The lookup returns whatever type the variable declares, so a view with this ID that is not
      // a CommonImageView fails with ClassCastException at this assignment.
      CommonImageView ivCommon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommon == null) {
        break missingId;
      }

      // llItem is the root view itself.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.mListView;
      // ListListView gets the same treatment as the built-in views: a null result sends control to
      // the error report.
      ListListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If arrowImg, ivCommon and llLeft are found but mListView is not, id equals R.id.mListView
      // at the break and the message below names it.
      return new UsingEquipNextItemBinding((LinearLayout) rootView, arrowImg, ivCommon, llItem,
          llLeft, mListView, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
