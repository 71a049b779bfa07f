/*
 * Binds pwp_share_indate: a LinearLayout root holding a back image plus three LinearLayout rows,
 * each paired with its own ImageView (week, forever, custem). bind resolves all seven children in
 * order and throws a NullPointerException naming the first missing one. The inflate overloads only
 * produce the view tree and then call bind.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class PwpShareIndateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustem;

  @NonNull
  public final ImageView ivForever;

  @NonNull
  public final ImageView ivWeek;

  @NonNull
  public final LinearLayout llCustem;

  @NonNull
  public final LinearLayout llForever;

  @NonNull
  public final LinearLayout llWeek;

  /**
   * Private; bind calls it only after all seven lookups return non-null views.
   */
  private PwpShareIndateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCustem, @NonNull ImageView ivForever, @NonNull ImageView ivWeek,
      @NonNull LinearLayout llCustem, @NonNull LinearLayout llForever,
      @NonNull LinearLayout llWeek) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCustem = ivCustem;
    this.ivForever = ivForever;
    this.ivWeek = ivWeek;
    this.llCustem = llCustem;
    this.llForever = llForever;
    this.llWeek = llWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwpShareIndateBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwpShareIndateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached regardless of attachToParent; the parent, if present, only shapes layout
    // params.
    View root = inflater.inflate(R.layout.pwp_share_indate, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true, else
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwpShareIndateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups go from iv_back through ll_week, with id updated first each time. If only ll_forever
    // is missing, the four images and ll_custem are found, then the break reports ll_forever.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_custem;
      ImageView ivCustem = ViewBindings.findChildViewById(rootView, id);
      if (ivCustem == null) {
        break missingId;
      }

      id = R.id.iv_forever;
      ImageView ivForever = ViewBindings.findChildViewById(rootView, id);
      if (ivForever == null) {
        break missingId;
      }

      id = R.id.iv_week;
      ImageView ivWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivWeek == null) {
        break missingId;
      }

      id = R.id.ll_custem;
      LinearLayout llCustem = ViewBindings.findChildViewById(rootView, id);
      if (llCustem == null) {
        break missingId;
      }

      id = R.id.ll_forever;
      LinearLayout llForever = ViewBindings.findChildViewById(rootView, id);
      if (llForever == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PwpShareIndateBinding((LinearLayout) rootView, ivBack, ivCustem, ivForever, ivWeek,
          llCustem, llForever, llWeek);
    }
    // Resolves the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
