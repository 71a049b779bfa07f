/*
 * Maps a region member distribution row, a LinearLayout with region name, number and percent
 * texts, onto final typed fields. Both inflate overloads end in bind on the inflated root, and
 * bind can also be called directly on an existing view. Bind finds the three children in the order
 * number, percent, region name. It returns a full binding, or throws a NullPointerException naming
 * the first id it could not find.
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

public final class ItemStatisticalAnalysisRegionMemberDistributionBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView regionName;

  private ItemStatisticalAnalysisRegionMemberDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView number, @NonNull TextView percent, @NonNull TextView regionName) {
    this.rootView = rootView;
    this.number = number;
    this.percent = percent;
    this.regionName = regionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticalAnalysisRegionMemberDistributionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticalAnalysisRegionMemberDistributionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive layout params from it. If
    // inflate did the attaching itself, the returned view would be the parent rather than the row
    // that bind expects.
    View root = inflater.inflate(R.layout.item_statistical_analysis_region_member_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticalAnalysisRegionMemberDistributionBinding bind(
      @NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.regionName;
      TextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, and only after
      // all three lookups succeed.
      return new ItemStatisticalAnalysisRegionMemberDistributionBinding((LinearLayout) rootView,
          number, percent, regionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
