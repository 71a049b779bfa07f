/*
 * Binds view_measure_statistics_tips, a LinearLayout with a floor-name text and two proportion
 * texts, to typed fields. inflate creates the layout detached from its parent and passes the root
 * to bind. bind looks up the three TextViews in order and throws as soon as one is missing.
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

public final class ViewMeasureStatisticsTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFloorName;

  @NonNull
  public final TextView tvMeasureOneProportion;

  @NonNull
  public final TextView tvMeasureTwoProportion;

  private ViewMeasureStatisticsTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFloorName, @NonNull TextView tvMeasureOneProportion,
      @NonNull TextView tvMeasureTwoProportion) {
    this.rootView = rootView;
    this.tvFloorName = tvFloorName;
    this.tvMeasureOneProportion = tvMeasureOneProportion;
    this.tvMeasureTwoProportion = tvMeasureTwoProportion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeasureStatisticsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeasureStatisticsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root rather than
    // the parent, so the LinearLayout cast in bind holds even when a parent is given.
    View root = inflater.inflate(R.layout.view_measure_statistics_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeasureStatisticsTipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: floor name, first proportion, then second proportion. If both
    // proportion views are missing, id stops at tv_measure_one_proportion and only that name
    // appears in the message.
    missingId: {
      id = R.id.tv_floor_name;
      TextView tvFloorName = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorName == null) {
        break missingId;
      }

      id = R.id.tv_measure_one_proportion;
      TextView tvMeasureOneProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureOneProportion == null) {
        break missingId;
      }

      id = R.id.tv_measure_two_proportion;
      TextView tvMeasureTwoProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTwoProportion == null) {
        break missingId;
      }

      return new ViewMeasureStatisticsTipsBinding((LinearLayout) rootView, tvFloorName,
          tvMeasureOneProportion, tvMeasureTwoProportion);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
