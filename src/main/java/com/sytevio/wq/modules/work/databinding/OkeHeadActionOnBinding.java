/*
 * Wraps the view tree of layout oke_head_action_on so callers reach its notify row and two text
 * views through typed final fields instead of repeated lookups. Both inflate overloads funnel into
 * the three-argument form, which inflates the layout and hands the root to bind. bind looks up
 * each required child in a fixed order and either returns a fully populated instance or throws
 * naming the first absent id, so a returned binding never carries a null field.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class OkeHeadActionOnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final TextView tvMsgStatus;

  @NonNull
  public final TextView tvSum;

  private OkeHeadActionOnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNotify,
      @NonNull TextView tvMsgStatus, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.llNotify = llNotify;
    this.tvMsgStatus = tvMsgStatus;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkeHeadActionOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkeHeadActionOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with it true returns parent instead of the new
    // root, and bind needs the new root; passing parent still gives the root layout params from
    // parent. When attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.oke_head_action_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkeHeadActionOnBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported below.
    int id;
    missingId: {
      id = R.id.llNotify;
      LinearLayout llNotify = ViewBindings.findChildViewById(rootView, id);
      if (llNotify == null) {
        break missingId;
      }

      id = R.id.tvMsgStatus;
      TextView tvMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgStatus == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; binding a view of another
      // type throws ClassCastException here even after every child was found.
      return new OkeHeadActionOnBinding((LinearLayout) rootView, llNotify, tvMsgStatus, tvSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
