/*
 * Binds the item_inspect_pie_chart_legend layout, a LinearLayout with two text views named
 * contentView and percentView. inflate turns the layout into views and passes the root to bind.
 * bind checks that both views exist before it creates the binding, which then keeps only those
 * references and the root for its whole life.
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

public final class ItemInspectPieChartLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView percentView;

  /**
   * The constructor is private; the static methods are the only way to get an instance.
   */
  private ItemInspectPieChartLegendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentView, @NonNull TextView percentView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.percentView = percentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectPieChartLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is required, because addView is called on it without a
   * null check.
   */
  @NonNull
  public static ItemInspectPieChartLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inspect_pie_chart_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectPieChartLegendBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labelled block ends in a return, so the code after it runs only when one of the breaks
    // leaves the block.
    missingId: {
      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.percentView;
      TextView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      return new ItemInspectPieChartLegendBinding((LinearLayout) rootView, contentView,
          percentView);
    }
    // For example, if contentView is found but percentView is missing, id equals R.id.percentView
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
