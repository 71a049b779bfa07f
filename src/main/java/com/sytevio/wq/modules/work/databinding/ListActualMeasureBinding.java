/*
 * Holds the root LinearLayout and ten child views of list_actual_measure: an icon, two containers
 * and seven text views. inflate creates the layout and hands it to bind, which finds each child by
 * id one after another and builds the binding only when all ten exist. The first missing id stops
 * the search and is reported in a NullPointerException, so a layout lacking several views names
 * only the earliest in check order.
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

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class ListActualMeasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ivIcon;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPassPercent;

  @NonNull
  public final TextView tvPassPoint;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind calls this, after every view has been found non-null.
   */
  private ListActualMeasureBinding(@NonNull LinearLayout rootView, @NonNull CommonImageView ivIcon,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llTotal, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvNext, @NonNull TextView tvNum,
      @NonNull TextView tvPassPercent, @NonNull TextView tvPassPoint, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llNum = llNum;
    this.llTotal = llTotal;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvPassPercent = tvPassPercent;
    this.tvPassPoint = tvPassPoint;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListActualMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActualMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout parameters without attaching. The manual addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_actual_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActualMeasureBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with the id of that view for the error below.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // findChildViewById looks only among rootView's children.
      CommonImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      // Example of the check order: if both tv_date and tv_total are absent, the block exits here
      // at tv_date, so only that name appears in the error.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pass_percent;
      TextView tvPassPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPassPercent == null) {
        break missingId;
      }

      id = R.id.tv_pass_point;
      TextView tvPassPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPassPoint == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ListActualMeasureBinding((LinearLayout) rootView, ivIcon, llNum, llTotal, tvDate,
          tvName, tvNext, tvNum, tvPassPercent, tvPassPoint, tvTotal);
    }
    // getResourceName gives the id's name, one ending in tv_date for instance, instead of its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
