/*
 * Holds typed references to the children of the item_loadfile layout, whose root is a
 * LinearLayout. The children are an icon of type CommonImageView, an inner LinearLayout, a check
 * box and four text views. inflate produces the view tree, and bind resolves the seven IDs in
 * order. bind constructs the holder only when all are found; otherwise it throws with the name of
 * the first missing ID.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class ItemLoadfileBinding implements ViewBinding {
  /**
   * Typed LinearLayout here and in getRoot, so the bound layout's root must be a LinearLayout for
   * the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ivIcon;

  /**
   * An inner container bound from R.id.ll_real_content, separate from the root view returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llRealContent;

  @NonNull
  public final CheckBox selectBox;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private ItemLoadfileBinding(@NonNull LinearLayout rootView, @NonNull CommonImageView ivIcon,
      @NonNull LinearLayout llRealContent, @NonNull CheckBox selectBox, @NonNull TextView tvDate,
      @NonNull TextView tvFrom, @NonNull TextView tvName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llRealContent = llRealContent;
    this.selectBox = selectBox;
    this.tvDate = tvDate;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself, which bind needs; the add
    // below runs only for a true flag and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loadfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadfileBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // The child with this ID must be a CommonImageView or a subclass of it; a view of another
      // type there fails when the lookup result is assigned.
      CommonImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_real_content;
      LinearLayout llRealContent = ViewBindings.findChildViewById(rootView, id);
      if (llRealContent == null) {
        break missingId;
      }

      id = R.id.selectBox;
      CheckBox selectBox = ViewBindings.findChildViewById(rootView, id);
      if (selectBox == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemLoadfileBinding((LinearLayout) rootView, ivIcon, llRealContent, selectBox,
          tvDate, tvFrom, tvName, tvSize);
    }
    // Example: a layout lacking only tvSize passes six checks and breaks at the seventh with id
    // set to R.id.tvSize, so that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
