/*
 * Binds view_rebar_save, a LinearLayout with a save icon and a right-hand content LinearLayout, to
 * typed fields. inflate creates the layout and passes its root to bind. bind finds both children
 * by id beneath the root and throws a NullPointerException with the id's resource name when one is
 * missing.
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

public final class ViewRebarSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSaveinfo;

  @NonNull
  public final LinearLayout llRightContent;

  private ViewRebarSaveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSaveinfo,
      @NonNull LinearLayout llRightContent) {
    this.rootView = rootView;
    this.ivSaveinfo = ivSaveinfo;
    this.llRightContent = llRightContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRebarSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRebarSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_rebar_save, parent, false);
    // With attachToParent true the root is appended to parent, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRebarSaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_saveinfo;
      ImageView ivSaveinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveinfo == null) {
        break missingId;
      }

      id = R.id.ll_right_content;
      // This LinearLayout must be a descendant; the root itself can never match, because only its
      // children are searched.
      LinearLayout llRightContent = ViewBindings.findChildViewById(rootView, id);
      if (llRightContent == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; the two child lookups do not check this.
      return new ViewRebarSaveBinding((LinearLayout) rootView, ivSaveinfo, llRightContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
