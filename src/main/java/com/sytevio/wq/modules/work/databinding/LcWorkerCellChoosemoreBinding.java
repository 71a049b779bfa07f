/*
 * Holds typed references to the views of the lc_worker_cell_choosemore row layout. This is a
 * multi-select row with a CheckBox and a right-hand FrameLayout alongside the avatar, sex icon,
 * name, number and role views. Both inflate overloads inflate R.layout.lc_worker_cell_choosemore
 * and then delegate to bind. bind resolves each child by id and builds the holder only if all of
 * them exist. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class LcWorkerCellChoosemoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView arrow;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final CommonImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactSytevioNum;

  @NonNull
  public final TextView tvRole;

  private LcWorkerCellChoosemoreBinding(@NonNull LinearLayout rootView,
      @NonNull CommonImageView arrow, @NonNull FrameLayout flRight,
      @NonNull CommonImageView ivAvatar, @NonNull ImageView ivSex, @NonNull LinearLayout llItem,
      @NonNull CheckBox mCheckBox, @NonNull RelativeLayout rlInfo,
      @NonNull TextView tvContactName, @NonNull TextView tvContactSytevioNum,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.flRight = flRight;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.llItem = llItem;
    this.mCheckBox = mCheckBox;
    this.rlInfo = rlInfo;
    this.tvContactName = tvContactName;
    this.tvContactSytevioNum = tvContactSytevioNum;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcWorkerCellChoosemoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcWorkerCellChoosemoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is done separately below so that bind
    // always receives the row root. Passing true to the inflater would instead return the parent.
    View root = inflater.inflate(R.layout.lc_worker_cell_choosemore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcWorkerCellChoosemoreBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the code after the block can report which one
    // failed.
    int id;
    // A failed lookup breaks out of this block. The return inside it is reached only when every
    // lookup succeeded.
    missingId: {
      id = R.id.arrow;
      CommonImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.flRight;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CommonImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      // llItem is the root itself, so no lookup is needed. A root that is not a LinearLayout fails
      // here with ClassCastException rather than the missing-view error.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.mCheckBox;
      CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_sytevio_num;
      TextView tvContactSytevioNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSytevioNum == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and llItem end up as the same
      // object.
      return new LcWorkerCellChoosemoreBinding((LinearLayout) rootView, arrow, flRight, ivAvatar,
          ivSex, llItem, mCheckBox, rlInfo, tvContactName, tvContactSytevioNum, tvRole);
    }
    // Resolves the failing id to a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
