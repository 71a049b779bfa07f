/*
 * Holds the guide_tuxiaocao_dialog_view layout: a ConstraintLayout root, a background ImageView
 * and a SuperButton. The inflate overloads build the tree and delegate to bind. bind finds both
 * children by id before it creates the binding, and throws naming the missing one otherwise.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.sytevio.wq.modules.work.R;

public final class GuideTuxiaocaoDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as SuperButton. The generic lookup in bind needs the view with id tv_go to be that type,
   * or the assignment throws ClassCastException.
   */
  @NonNull
  public final SuperButton tvGo;

  private GuideTuxiaocaoDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull SuperButton tvGo) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTuxiaocaoDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTuxiaocaoDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_tuxiaocao_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTuxiaocaoDialogViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_bg is checked before tv_go, so if both are absent the exception names iv_bg. id is
    // reassigned right before each lookup, so the message can only name the lookup that failed,
    // never one that already succeeded.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_go;
      SuperButton tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both children are found, so a missing child is
      // reported before a wrong root type.
      return new GuideTuxiaocaoDialogViewBinding((ConstraintLayout) rootView, ivBg, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
