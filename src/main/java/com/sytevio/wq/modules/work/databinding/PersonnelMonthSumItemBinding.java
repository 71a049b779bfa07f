/*
 * Binds the personnel_month_sum_item layout: a LinearLayout root with ivException and four
 * TextViews. bind resolves the five children in a fixed order. It builds the binding only when
 * every one is found, and otherwise throws with the resource name of the first missing id. Both
 * inflate overloads create the view detached from any parent and end in bind, so each binding
 * refers to the layout's own root.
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

public final class PersonnelMonthSumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivException;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvOutTime;

  @NonNull
  public final TextView tvStopTime;

  @NonNull
  public final TextView tvSumDate;

  private PersonnelMonthSumItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivException, @NonNull TextView tvDuration, @NonNull TextView tvOutTime,
      @NonNull TextView tvStopTime, @NonNull TextView tvSumDate) {
    this.rootView = rootView;
    this.ivException = ivException;
    this.tvDuration = tvDuration;
    this.tvOutTime = tvOutTime;
    this.tvStopTime = tvStopTime;
    this.tvSumDate = tvSumDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonnelMonthSumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonnelMonthSumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout itself; attaching through addView below
    // keeps that reference intact.
    View root = inflater.inflate(R.layout.personnel_month_sum_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonnelMonthSumItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ivException, tvDuration and tvOutTime are found but tvStopTime is not, the break
    // leaves id = R.id.tvStopTime, and tvSumDate is never searched.
    missingId: {
      id = R.id.ivException;
      ImageView ivException = ViewBindings.findChildViewById(rootView, id);
      if (ivException == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvOutTime;
      TextView tvOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTime == null) {
        break missingId;
      }

      id = R.id.tvStopTime;
      TextView tvStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTime == null) {
        break missingId;
      }

      id = R.id.tvSumDate;
      TextView tvSumDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSumDate == null) {
        break missingId;
      }

      return new PersonnelMonthSumItemBinding((LinearLayout) rootView, ivException, tvDuration,
          tvOutTime, tvStopTime, tvSumDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
