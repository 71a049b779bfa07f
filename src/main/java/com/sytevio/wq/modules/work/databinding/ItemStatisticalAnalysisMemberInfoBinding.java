/*
 * Exposes the three TextViews of a member info row, rooted in a LinearLayout, as final typed
 * fields named for active, offline and outside counts. inflate loads
 * R.layout.item_statistical_analysis_member_info and calls bind, which finds the three children in
 * order and builds the holder only if none is missing. A missing one ends the lookup and raises a
 * NullPointerException with its resource name.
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

public final class ItemStatisticalAnalysisMemberInfoBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull
  public final TextView activeNumber;

  @NonNull
  public final TextView offlineNumber;

  @NonNull
  public final TextView outsideNumber;

  private ItemStatisticalAnalysisMemberInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeNumber, @NonNull TextView offlineNumber,
      @NonNull TextView outsideNumber) {
    this.rootView = rootView;
    this.activeNumber = activeNumber;
    this.offlineNumber = offlineNumber;
    this.outsideNumber = outsideNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticalAnalysisMemberInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the row is inflated detached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticalAnalysisMemberInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistical_analysis_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticalAnalysisMemberInfoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Example: with activeNumber present and offlineNumber absent, the break leaves id at
      // R.id.offlineNumber, outsideNumber is not searched, and the message names offlineNumber.
      id = R.id.activeNumber;
      TextView activeNumber = ViewBindings.findChildViewById(rootView, id);
      if (activeNumber == null) {
        break missingId;
      }

      id = R.id.offlineNumber;
      TextView offlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (offlineNumber == null) {
        break missingId;
      }

      id = R.id.outsideNumber;
      TextView outsideNumber = ViewBindings.findChildViewById(rootView, id);
      if (outsideNumber == null) {
        break missingId;
      }

      return new ItemStatisticalAnalysisMemberInfoBinding((LinearLayout) rootView, activeNumber,
          offlineNumber, outsideNumber);
    }
    // Reached only via a break; the int id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
