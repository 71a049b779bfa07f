/*
 * Binds the measure task row layout: a LinearLayout root with two plain Views, dot_rate and
 * dot_type, and four TextViews for date, place, rate and type. Callers inflate the layout or pass
 * an existing view, and both paths run bind, which finds all six children by ID in order. If one
 * is absent, the method stops at it and throws a NullPointerException carrying that ID's resource
 * name. Because the constructor is private and reached only after every lookup succeeds, no
 * binding holds a null field.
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

public final class ItemMeasureTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View fields, so only View methods such as background or visibility are available without
   * a cast.
   */
  @NonNull
  public final View dotRate;

  @NonNull
  public final View dotType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvType;

  private ItemMeasureTaskBinding(@NonNull LinearLayout rootView, @NonNull View dotRate,
      @NonNull View dotType, @NonNull TextView tvDate, @NonNull TextView tvPlace,
      @NonNull TextView tvRate, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.dotRate = dotRate;
    this.dotType = dotType;
    this.tvDate = tvDate;
    this.tvPlace = tvPlace;
    this.tvRate = tvRate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeasureTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeasureTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the LinearLayout root that bind will cast. Attachment follows
    // only when requested.
    View root = inflater.inflate(R.layout.item_measure_task, parent, false);
    // With the flag true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeasureTaskBinding bind(@NonNull View rootView) {
    int id;
    // Checks run dot_rate, dot_type, tv_date, tv_place, tv_rate, tv_type. The first absent one
    // ends the block with id still holding it.
    missingId: {
      id = R.id.dot_rate;
      View dotRate = ViewBindings.findChildViewById(rootView, id);
      if (dotRate == null) {
        break missingId;
      }

      id = R.id.dot_type;
      View dotType = ViewBindings.findChildViewById(rootView, id);
      if (dotType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs a LinearLayout root.
      return new ItemMeasureTaskBinding((LinearLayout) rootView, dotRate, dotType, tvDate, tvPlace,
          tvRate, tvType);
    }
    // getResourceName supplies the readable ID name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
