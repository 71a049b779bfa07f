/*
 * Holds typed references to the root and four child views of the item_work_unit_rank layout. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each child by id and
 * either returns a binding or throws when one is absent, and the private constructor only stores
 * what bind found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemWorkUnitRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind gets it by casting the root, so it refers to the same LinearLayout
   * as rootView.
   */
  @NonNull
  public final LinearLayout llTaskLine;

  @NonNull
  public final RecyclerView recycleUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRate;

  private ItemWorkUnitRankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTaskLine,
      @NonNull RecyclerView recycleUnit, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.llTaskLine = llTaskLine;
    this.recycleUnit = recycleUnit;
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
  public static ItemWorkUnitRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkUnitRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false and applied by hand afterwards, so
    // a given parent only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.item_work_unit_rank, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkUnitRankBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing id is reported.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any child
      // lookup.
      LinearLayout llTaskLine = (LinearLayout) rootView;

      id = R.id.recycle_unit;
      RecyclerView recycleUnit = ViewBindings.findChildViewById(rootView, id);
      if (recycleUnit == null) {
        break missingId;
      }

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

      return new ItemWorkUnitRankBinding((LinearLayout) rootView, llTaskLine, recycleUnit, tvName,
          tvNum, tvRate);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order, converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
