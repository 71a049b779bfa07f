/*
 * Binds a unit rank row of three text views inside a LinearLayout root, exposing the root a second
 * time as llTaskLine. bind casts the root first, then finds tvName, tvNum and tvRate in order,
 * throwing with the resource name of the first missing id.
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

public final class ItemWokerUnitRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTaskLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRate;

  private ItemWokerUnitRankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTaskLine, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.llTaskLine = llTaskLine;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWokerUnitRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWokerUnitRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens next and needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.item_woker_unit_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWokerUnitRankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This is the root, not a child, so no lookup or id is recorded for it. A non-LinearLayout
      // root throws ClassCastException here, before any child is searched.
      LinearLayout llTaskLine = (LinearLayout) rootView;

      // ItemWokerRankBinding uses these same ids, but each lookup is scoped to this rootView, so
      // views with the same id elsewhere do not interfere.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      return new ItemWokerUnitRankBinding((LinearLayout) rootView, llTaskLine, tvName, tvNum,
          tvRate);
    }
    // For a layout lacking tvName, id is R.id.tvName here, and no later view was checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
