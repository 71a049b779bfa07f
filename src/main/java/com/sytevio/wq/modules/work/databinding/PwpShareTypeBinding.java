/*
 * Binds pwp_share_type: a LinearLayout root with a back image, two option rows (free and password)
 * each holding an ImageView, and a password TextView. The inflate overloads build the tree and
 * delegate to bind. bind checks each of the six children in order and constructs the binding only
 * when all are present.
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

import com.sytevio.wq.modules.work.R;

public final class PwpShareTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView tvPassword;

  /**
   * Private; only bind creates instances, after every lookup succeeds, so all fields are non-null.
   */
  private PwpShareTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFree, @NonNull ImageView ivPassword, @NonNull LinearLayout llFree,
      @NonNull LinearLayout llPassword, @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFree = ivFree;
    this.ivPassword = ivPassword;
    this.llFree = llFree;
    this.llPassword = llPassword;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwpShareTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller owns placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwpShareTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout params, and addView below
    // attaches when requested.
    View root = inflater.inflate(R.layout.pwp_share_type, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwpShareTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // R.id.iv_back is also looked up by the share-indate binding. Each binding searches only under
    // its own root, so the shared ID does not clash. A failure reports the first missing ID in
    // this order.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_free;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.ll_free;
      LinearLayout llFree = ViewBindings.findChildViewById(rootView, id);
      if (llFree == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PwpShareTypeBinding((LinearLayout) rootView, ivBack, ivFree, ivPassword, llFree,
          llPassword, tvPassword);
    }
    // Converts the int ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
