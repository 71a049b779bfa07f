/*
 * Holds references into the moitor_details_item layout, whose RelativeLayout root contains a
 * CommonImageView, a TableRow and two TextViews, tvName and tvValue. bind fetches those four
 * children by id in order and fails on the first missing one. Both inflate overloads create the
 * view tree and route it through bind.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class MoitorDetailsItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonImageView ivMonitoringPoint;

    @NonNull
    public final TableRow trMonitoringPoint;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvValue;

    private MoitorDetailsItemBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonImageView ivMonitoringPoint,
            @NonNull TableRow trMonitoringPoint, @NonNull TextView tvName,
            @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.ivMonitoringPoint = ivMonitoringPoint;
        this.trMonitoringPoint = trMonitoringPoint;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    /**
     * Returns RelativeLayout rather than View, narrowing the ViewBinding return type so callers
     * can use RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoitorDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoitorDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the result is always the inflated RelativeLayout and parent,
        // if given, only supplies layout params. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.moitor_details_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoitorDetailsItemBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.ivMonitoringPoint;
            CommonImageView ivMonitoringPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivMonitoringPoint == null) {
                break missingId;
            }

            id = R.id.trMonitoringPoint;
            TableRow trMonitoringPoint = ViewBindings.findChildViewById(rootView, id);
            if (trMonitoringPoint == null) {
                break missingId;
            }

            // tvName and tvValue are checked last: if the image and row are present but tvName is
            // absent, the message names tvName.
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a RelativeLayout; any other root
            // type throws ClassCastException here, after all four lookups pass.
            return new MoitorDetailsItemBinding((RelativeLayout) rootView, ivMonitoringPoint,
                    trMonitoringPoint, tvName, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
