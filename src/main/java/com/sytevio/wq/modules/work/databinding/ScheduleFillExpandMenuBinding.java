/*
 * Wraps one inflated schedule_fill_expand_menu layout: a LinearLayout root with five typed
 * children, an EditText, two ImageViews, a nested LinearLayout and a TextView. Data flows one way,
 * from inflate to bind to the private constructor. bind is the only place that checks the tree,
 * and it builds the object only once all five lookups succeed, so the public final fields can be
 * read without null checks.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ScheduleFillExpandMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final ImageView ivAddChild;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final TextView tvTitle;

  private ScheduleFillExpandMenuBinding(@NonNull LinearLayout rootView, @NonNull EditText editNum,
      @NonNull ImageView ivAddChild, @NonNull ImageView ivLeft, @NonNull LinearLayout llDetails,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editNum = editNum;
    this.ivAddChild = ivAddChild;
    this.ivLeft = ivLeft;
    this.llDetails = llDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleFillExpandMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleFillExpandMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives root layout params from that parent.
    // Adding root afterwards only when asked keeps the value handed to bind the layout's own root
    // in both cases. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.schedule_fill_expand_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFillExpandMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    // Lookups run in a fixed order, editNum first, and the first null leaves the block. If both
    // ivLeft and tvTitle are missing, id still holds ivLeft's id when the break happens, so the
    // message names ivLeft.
    missingId: {
      id = R.id.editNum;
      EditText editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.ivAddChild;
      ImageView ivAddChild = ViewBindings.findChildViewById(rootView, id);
      if (ivAddChild == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all five lookups have already succeeded.
      return new ScheduleFillExpandMenuBinding((LinearLayout) rootView, editNum, ivAddChild, ivLeft,
          llDetails, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
