/*
 * Wraps the statistics_item layout in typed fields: the root LinearLayout plus two TextViews
 * looked up by id. Both inflate overloads end in bind, which checks each required child in a fixed
 * order and only then calls the private constructor.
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

public final class StatisticsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvNumber;

  private StatisticsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linRoot,
      @NonNull TextView tvDescribe, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.linRoot = linRoot;
    this.tvDescribe = tvDescribe;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.statistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // linRoot is not looked up, because it is the root itself, so linRoot and getRoot() refer to
      // the same LinearLayout. A root of another type fails here with ClassCastException.
      LinearLayout linRoot = (LinearLayout) rootView;

      // Ids are checked in this order, and only the first missing one is reported: if tvDescribe
      // and tvNumber are both absent, the message names tvDescribe.
      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new StatisticsItemBinding((LinearLayout) rootView, linRoot, tvDescribe, tvNumber);
    }
    // Reached only through a break, when id still holds the id that was not found; it is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
