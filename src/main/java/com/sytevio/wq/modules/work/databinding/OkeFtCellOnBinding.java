/*
 * Binds the oke_ft_cell_on layout to five typed child views: a CommonImageView, a RelativeLayout
 * and three TextViews. inflate creates the tree and passes the root to bind. bind searches for
 * each id in turn and builds the binding only when all five exist; otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class OkeFtCellOnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CommonImageView, so the layout's view with this id must be of that type, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CommonImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlOke;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvTitle;

  private OkeFtCellOnBinding(@NonNull LinearLayout rootView, @NonNull CommonImageView ivAvatar,
      @NonNull RelativeLayout rlOke, @NonNull TextView tvMsg, @NonNull TextView tvSms,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlOke = rlOke;
    this.tvMsg = tvMsg;
    this.tvSms = tvSms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkeFtCellOnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkeFtCellOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate leaves addView below as the single point of attachment, and
    // that call requires a non-null parent.
    View root = inflater.inflate(R.layout.oke_ft_cell_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkeFtCellOnBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      CommonImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The id name is rl_oke, while the field is rlOke.
      id = R.id.rl_oke;
      RelativeLayout rlOke = ViewBindings.findChildViewById(rootView, id);
      if (rlOke == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvSms;
      TextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new OkeFtCellOnBinding((LinearLayout) rootView, ivAvatar, rlOke, tvMsg, tvSms,
          tvTitle);
    }
    // id holds the failing lookup, e.g. R.id.tvMsg when ivAvatar and rl_oke were found but tvMsg
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
