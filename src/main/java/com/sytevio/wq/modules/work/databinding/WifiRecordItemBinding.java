/*
 * Holds direct references to the views of the wifi_record_item layout: the LinearLayout root, a
 * nested LinearLayout and five TextViews. Both inflate overloads funnel into bind, which resolves
 * the six child views by id in order and only then builds an instance through the private
 * constructor, so every public field is non-null once construction succeeds. A missing view stops
 * binding with a NullPointerException naming its resource.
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

public final class WifiRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvAnswerNumber;

  @NonNull
  public final TextView tvAnswerQuestionDate;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvWhetherThrough;

  @NonNull
  public final TextView tvWifiName;

  private WifiRecordItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRight,
      @NonNull TextView tvAnswerNumber, @NonNull TextView tvAnswerQuestionDate,
      @NonNull TextView tvMac, @NonNull TextView tvWhetherThrough, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.llRight = llRight;
    this.tvAnswerNumber = tvAnswerNumber;
    this.tvAnswerQuestionDate = tvAnswerQuestionDate;
    this.tvMac = tvMac;
    this.tvWhetherThrough = tvWhetherThrough;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters from it without
    // adding the view. When parent is null, the root gets no parameters from it.
    View root = inflater.inflate(R.layout.wifi_record_item, parent, false);
    // Attaching here rather than in the inflater call keeps bind working on the returned root
    // either way. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiRecordItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step stores the id before the lookup, so after a break id names the view that was not
    // found. For example, a layout lacking tvMac leaves id at R.id.tvMac, and the message ends in
    // id/tvMac.
    missingId: {
      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvAnswerNumber;
      TextView tvAnswerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNumber == null) {
        break missingId;
      }

      id = R.id.tvAnswerQuestionDate;
      TextView tvAnswerQuestionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerQuestionDate == null) {
        break missingId;
      }

      id = R.id.tvMac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tvWhetherThrough;
      TextView tvWhetherThrough = ViewBindings.findChildViewById(rootView, id);
      if (tvWhetherThrough == null) {
        break missingId;
      }

      id = R.id.tvWifiName;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      return new WifiRecordItemBinding((LinearLayout) rootView, llRight, tvAnswerNumber,
          tvAnswerQuestionDate, tvMac, tvWhetherThrough, tvWifiName);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
