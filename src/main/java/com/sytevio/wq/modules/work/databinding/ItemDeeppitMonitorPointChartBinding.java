/*
 * Gives typed access to the views of the item_deeppit_monitor_point_chart layout: an
 * MPAndroidChart LineChart, three TextViews and a plain View. The inflate methods create the tree
 * and defer to bind. bind resolves each child by id and only then calls the private constructor,
 * so an instance never holds a partial set of views. Callers reach the chart and labels through
 * the public final fields and the whole item through getRoot.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.sytevio.wq.modules.work.R;

public final class ItemDeeppitMonitorPointChartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the chart class itself, so chart data and styling can be set on it directly without
     * a cast.
     */
    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final View vBottom;

    private ItemDeeppitMonitorPointChartBinding(@NonNull ConstraintLayout rootView,
            @NonNull LineChart lineChart, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
            @NonNull TextView tvUnit, @NonNull View vBottom) {
        this.rootView = rootView;
        this.lineChart = lineChart;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.vBottom = vBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeeppitMonitorPointChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeeppitMonitorPointChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent to get layout params, but without attaching. The explicit
        // addView below does the attaching, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_deeppit_monitor_point_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeeppitMonitorPointChartBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.lineChart;
            // The chart is looked up first, so a layout missing both the chart and a text view
            // reports the chart's id.
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.vBottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // fails here with a ClassCastException even after every child was found.
            return new ItemDeeppitMonitorPointChartBinding((ConstraintLayout) rootView, lineChart,
                    tvDesc, tvTitle, tvUnit, vBottom);
        }
        // Turns the id of the first absent view into its resource name for the
        // NullPointerException message. For example, if only tvUnit is missing, the message names
        // tvUnit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
