/*
 * Binds the gps_area_type_item layout, a LinearLayout root holding seven LinearLayout rows, llPl1
 * to llPl7, and two text views. inflate always builds the tree detached and then passes it to
 * bind. bind resolves the nine required ids in declaration order and returns a binding only if
 * every lookup succeeds. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing id.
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

public final class GpsAreaTypeItemBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; the nine public fields are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPl1;

  @NonNull
  public final LinearLayout llPl2;

  @NonNull
  public final LinearLayout llPl3;

  @NonNull
  public final LinearLayout llPl4;

  @NonNull
  public final LinearLayout llPl5;

  @NonNull
  public final LinearLayout llPl6;

  @NonNull
  public final LinearLayout llPl7;

  @NonNull
  public final TextView tvPlAreaCount;

  @NonNull
  public final TextView tvPlAreaName;

  private GpsAreaTypeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPl1,
      @NonNull LinearLayout llPl2, @NonNull LinearLayout llPl3, @NonNull LinearLayout llPl4,
      @NonNull LinearLayout llPl5, @NonNull LinearLayout llPl6, @NonNull LinearLayout llPl7,
      @NonNull TextView tvPlAreaCount, @NonNull TextView tvPlAreaName) {
    this.rootView = rootView;
    this.llPl1 = llPl1;
    this.llPl2 = llPl2;
    this.llPl3 = llPl3;
    this.llPl4 = llPl4;
    this.llPl5 = llPl5;
    this.llPl6 = llPl6;
    this.llPl7 = llPl7;
    this.tvPlAreaCount = tvPlAreaCount;
    this.tvPlAreaName = tvPlAreaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsAreaTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate, leaving the caller to add the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsAreaTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root take the parent's layout parameters, but
    // the inflater does not add it.
    View root = inflater.inflate(R.layout.gps_area_type_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsAreaTypeItemBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the exception names the exact missing view.
    int id;
    // Any break leaves this block and reaches the error path; only a full set of views reaches the
    // return.
    missingId: {
      id = R.id.llPl1;
      // Returns null instead of throwing when the id is not found below rootView.
      LinearLayout llPl1 = ViewBindings.findChildViewById(rootView, id);
      if (llPl1 == null) {
        // For example, if llPl4 is absent, llPl1 to llPl3 have already been found, lookup stops
        // here, and llPl5 onward are never searched.
        break missingId;
      }

      id = R.id.llPl2;
      LinearLayout llPl2 = ViewBindings.findChildViewById(rootView, id);
      if (llPl2 == null) {
        break missingId;
      }

      id = R.id.llPl3;
      LinearLayout llPl3 = ViewBindings.findChildViewById(rootView, id);
      if (llPl3 == null) {
        break missingId;
      }

      id = R.id.llPl4;
      LinearLayout llPl4 = ViewBindings.findChildViewById(rootView, id);
      if (llPl4 == null) {
        break missingId;
      }

      id = R.id.llPl5;
      LinearLayout llPl5 = ViewBindings.findChildViewById(rootView, id);
      if (llPl5 == null) {
        break missingId;
      }

      id = R.id.llPl6;
      LinearLayout llPl6 = ViewBindings.findChildViewById(rootView, id);
      if (llPl6 == null) {
        break missingId;
      }

      id = R.id.llPl7;
      LinearLayout llPl7 = ViewBindings.findChildViewById(rootView, id);
      if (llPl7 == null) {
        break missingId;
      }

      id = R.id.tvPlAreaCount;
      TextView tvPlAreaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlAreaCount == null) {
        break missingId;
      }

      id = R.id.tvPlAreaName;
      TextView tvPlAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlAreaName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's top element must be a LinearLayout.
      return new GpsAreaTypeItemBinding((LinearLayout) rootView, llPl1, llPl2, llPl3, llPl4, llPl5,
          llPl6, llPl7, tvPlAreaCount, tvPlAreaName);
    }
    // Resolves the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
