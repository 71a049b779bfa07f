/*
 * Binds the measure point item layout, a LinearLayout root with a title TextView and two
 * measurement TextViews. The inflate overloads build the tree and call bind, which resolves
 * tv_measure1, tv_measure2 and tv_title in turn. bind then either constructs the binding or throws
 * with the name of the first ID not found.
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

public final class ItemMeasurePointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMeasure1;

  @NonNull
  public final TextView tvMeasure2;

  @NonNull
  public final TextView tvTitle;

  private ItemMeasurePointBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMeasure1,
      @NonNull TextView tvMeasure2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvMeasure1 = tvMeasure1;
    this.tvMeasure2 = tvMeasure2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeasurePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeasurePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view; parent, if any, gives it
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_measure_point, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeasurePointBinding bind(@NonNull View rootView) {
    int id;
    // Since id is set before each search, breaking out leaves the failing ID in it. If only
    // tv_title is absent, the message names tv_title.
    missingId: {
      id = R.id.tv_measure1;
      TextView tvMeasure1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure1 == null) {
        break missingId;
      }

      id = R.id.tv_measure2;
      TextView tvMeasure2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Root must be a LinearLayout or the cast throws.
      return new ItemMeasurePointBinding((LinearLayout) rootView, tvMeasure1, tvMeasure2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
