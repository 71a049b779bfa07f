/*
 * Binds the mm_index_pieview layout: a LinearLayout root containing a LinearLayout and an
 * MPAndroidChart PieChart. Instances are built only by bind, either directly or through inflate,
 * after both children have been found by id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.sytevio.wq.modules.work.R;

public final class MmIndexPieviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pieSum;

  @NonNull
  public final PieChart pieView2;

  private MmIndexPieviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pieSum,
      @NonNull PieChart pieView2) {
    this.rootView = rootView;
    this.pieSum = pieSum;
    this.pieView2 = pieView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmIndexPieviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmIndexPieviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params while leaving attachment to the code below. An
    // attachToParent of true with no parent fails at addView.
    View root = inflater.inflate(R.layout.mm_index_pieview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmIndexPieviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.pieSum;
      LinearLayout pieSum = ViewBindings.findChildViewById(rootView, id);
      if (pieSum == null) {
        break missingId;
      }

      id = R.id.pieView2;
      // The lookup result is cast to PieChart on assignment, so a view with this id of another
      // class throws ClassCastException rather than breaking to the missing-view path.
      PieChart pieView2 = ViewBindings.findChildViewById(rootView, id);
      if (pieView2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MmIndexPieviewBinding((LinearLayout) rootView, pieSum, pieView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if pieSum exists but pieView2 does not, the message names pieView2, the id set
    // just before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
