/*
 * Binds the inspect_company_statistics_charts layout, exposing seven views under a ScrollView
 * root. These are a PieChart from MPAndroidChart, a TagFlowLayout, two LinearLayout containers and
 * three TextViews. Each inflate overload inflates the layout unattached, optionally adds the root
 * to parent, and then calls bind. bind resolves the seven ids in a fixed order and builds the
 * immutable holder only when all are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.sytevio.wq.modules.work.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class InspectCompanyStatisticsChartsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout hiddenTroubleLayout;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView percentTextView;

  /**
   * The MPAndroidChart pie chart view found in this layout.
   */
  @NonNull
  public final PieChart pieChart;

  /**
   * A TagFlowLayout from the flowlayout library, held beside the pie chart.
   */
  @NonNull
  public final TagFlowLayout pieFlowLayout;

  @NonNull
  public final LinearLayout projectListView;

  @NonNull
  public final TextView projectNameTextView;

  private InspectCompanyStatisticsChartsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout hiddenTroubleLayout, @NonNull TextView numberTextView,
      @NonNull TextView percentTextView, @NonNull PieChart pieChart,
      @NonNull TagFlowLayout pieFlowLayout, @NonNull LinearLayout projectListView,
      @NonNull TextView projectNameTextView) {
    this.rootView = rootView;
    this.hiddenTroubleLayout = hiddenTroubleLayout;
    this.numberTextView = numberTextView;
    this.percentTextView = percentTextView;
    this.pieChart = pieChart;
    this.pieFlowLayout = pieFlowLayout;
    this.projectListView = projectListView;
    this.projectNameTextView = projectNameTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectCompanyStatisticsChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectCompanyStatisticsChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the ScrollView itself rather than
    // parent. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.inspect_company_statistics_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectCompanyStatisticsChartsBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: the first lookup that returns null breaks out with id still naming it. For
    // example, if pieChart and projectListView are both absent, the message names pieChart,
    // because it is checked earlier.
    missingId: {
      id = R.id.hiddenTroubleLayout;
      LinearLayout hiddenTroubleLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenTroubleLayout == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.percentTextView;
      TextView percentTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentTextView == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // The result is assigned straight to a PieChart, so a view of another type under this id
      // would throw a ClassCastException here.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.pieFlowLayout;
      TagFlowLayout pieFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (pieFlowLayout == null) {
        break missingId;
      }

      id = R.id.projectListView;
      LinearLayout projectListView = ViewBindings.findChildViewById(rootView, id);
      if (projectListView == null) {
        break missingId;
      }

      id = R.id.projectNameTextView;
      TextView projectNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new InspectCompanyStatisticsChartsBinding((ScrollView) rootView, hiddenTroubleLayout,
          numberTextView, percentTextView, pieChart, pieFlowLayout, projectListView,
          projectNameTextView);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
