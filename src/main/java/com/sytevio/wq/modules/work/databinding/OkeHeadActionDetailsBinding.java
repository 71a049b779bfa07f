/*
 * Binds the oke_head_action_details layout to nine typed child views: a CommonImageView, a
 * LinearLayout, a RelativeLayout and six TextViews. Both inflate overloads build the tree from
 * that layout and hand the root to bind. bind searches for each id in a fixed order and constructs
 * the binding only after all nine are found. The first miss ends the search and becomes a
 * NullPointerException naming that id. The private constructor only stores what bind passes, so
 * every public field refers to a view inside the getRoot tree.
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

public final class OkeHeadActionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a CommonImageView in the layout, since bind assigns the lookup result to this type.
   */
  @NonNull
  public final CommonImageView ivAvatar;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final RelativeLayout rlOkehead;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvTitle;

  private OkeHeadActionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonImageView ivAvatar, @NonNull LinearLayout llMan,
      @NonNull RelativeLayout rlOkehead, @NonNull TextView tvAction, @NonNull TextView tvMsg,
      @NonNull TextView tvPhone, @NonNull TextView tvRole, @NonNull TextView tvSms,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llMan = llMan;
    this.rlOkehead = rlOkehead;
    this.tvAction = tvAction;
    this.tvMsg = tvMsg;
    this.tvPhone = tvPhone;
    this.tvRole = tvRole;
    this.tvSms = tvSms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkeHeadActionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkeHeadActionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below attaches when asked and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.oke_head_action_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkeHeadActionDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is declared before the block so it stays in scope for the error path after it; the locals
    // inside the block do not.
    missingId: {
      id = R.id.ivAvatar;
      CommonImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llMan;
      LinearLayout llMan = ViewBindings.findChildViewById(rootView, id);
      if (llMan == null) {
        break missingId;
      }

      // The id is named rl_okehead, while the field is rlOkehead.
      id = R.id.rl_okehead;
      RelativeLayout rlOkehead = ViewBindings.findChildViewById(rootView, id);
      if (rlOkehead == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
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

      // Reached only when all nine lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new OkeHeadActionDetailsBinding((LinearLayout) rootView, ivAvatar, llMan, rlOkehead,
          tvAction, tvMsg, tvPhone, tvRole, tvSms, tvTitle);
    }
    // With ivAvatar through tvMsg found and tvPhone missing, id is R.id.tvPhone and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
