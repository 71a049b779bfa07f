/*
 * Binds a dialog layout with a RelativeLayout root holding a SuperButton and two ImageViews.
 * inflate turns the layout into views and passes the root to bind, which looks up btnGetInto, ivAd
 * and ivCancel in turn and throws naming the first absent id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.sytevio.wq.modules.work.R;

public final class DialogAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton btnGetInto;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivCancel;

  private DialogAdBinding(@NonNull RelativeLayout rootView, @NonNull SuperButton btnGetInto,
      @NonNull ImageView ivAd, @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.btnGetInto = btnGetInto;
    this.ivAd = ivAd;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; with attachToRoot false the inflater never adds the
    // root, leaving that to the branch below.
    View root = inflater.inflate(R.layout.dialog_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids here are camelCase and match the field names directly, unlike the snake_case ids in
      // the other layouts.
      id = R.id.btnGetInto;
      SuperButton btnGetInto = ViewBindings.findChildViewById(rootView, id);
      if (btnGetInto == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check and runs once the three views are found.
      return new DialogAdBinding((RelativeLayout) rootView, btnGetInto, ivAd, ivCancel);
    }
    // If btnGetInto is found but ivAd is not, id is R.id.ivAd and the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
