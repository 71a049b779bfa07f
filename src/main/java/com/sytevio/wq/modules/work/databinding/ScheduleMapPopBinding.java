/*
 * Wraps one inflated schedule_map_pop layout, holding its LinearLayout root and typed references
 * to one ImageView and one TextView. inflate builds the tree and passes it to bind, which finds
 * both children by id before calling the private constructor. If either child is absent, a
 * NullPointerException names it, and no binding is created.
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

public final class ScheduleMapPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMapLeft;

  @NonNull
  public final TextView tvMapTitle;

  private ScheduleMapPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMapLeft,
      @NonNull TextView tvMapTitle) {
    this.rootView = rootView;
    this.ivMapLeft = ivMapLeft;
    this.tvMapTitle = tvMapTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleMapPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleMapPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. The addView below attaches root when asked,
    // which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.schedule_map_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleMapPopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    missingId: {
      // ivMapLeft is checked first. If both views are missing, the message therefore names
      // ivMapLeft.
      id = R.id.ivMapLeft;
      ImageView ivMapLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMapLeft == null) {
        break missingId;
      }

      id = R.id.tvMapTitle;
      TextView tvMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapTitle == null) {
        break missingId;
      }

      return new ScheduleMapPopBinding((LinearLayout) rootView, ivMapLeft, tvMapTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
