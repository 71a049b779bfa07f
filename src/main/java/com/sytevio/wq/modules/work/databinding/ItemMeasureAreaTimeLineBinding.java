/*
 * Binds the time line entry layout for a measure area: a ConstraintLayout root with six TextViews
 * and one plain View for the line. Both inflate overloads feed bind, which checks the seven child
 * IDs one by one in a fixed order. Only when all are present does it call the private constructor;
 * otherwise it throws a NullPointerException naming the first absent ID. Every field is final and
 * set once, so a binding keeps pointing at the same views for its lifetime.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemMeasureAreaTimeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCircle;

  /**
   * Despite its tv prefix, this field is a plain View, and bind looks it up as one.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemMeasureAreaTimeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCircle, @NonNull View tvLine, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvNumberValue, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvCircle = tvCircle;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumberValue = tvNumberValue;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeasureAreaTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeasureAreaTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the ConstraintLayout root itself, which bind needs for its
    // cast. Attaching happens next, and only on request.
    View root = inflater.inflate(R.layout.item_measure_area_time_line, parent, false);
    // With the flag true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeasureAreaTimeLineBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is tv_circle, tv_line, tv_name, tv_number, tv_number_value, tv_time, tv_type.
    // For a layout lacking tv_number_value, the first five succeed and the error names
    // tv_number_value.
    missingId: {
      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      View tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_value;
      TextView tvNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMeasureAreaTimeLineBinding((ConstraintLayout) rootView, tvCircle, tvLine,
          tvName, tvNumber, tvNumberValue, tvTime, tvType);
    }
    // Resolves the int ID stored in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
