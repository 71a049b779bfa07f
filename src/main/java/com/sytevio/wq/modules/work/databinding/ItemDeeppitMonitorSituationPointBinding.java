/*
 * Binds item_deeppit_monitor_situation_point, whose ConstraintLayout root holds three TextViews:
 * tvLeft, tvMid and tvRight. The inflate methods build the tree and call bind, which locates the
 * three by id in that order and then builds the holder. A missing view ends in a
 * NullPointerException naming it. The holder stores only references, so setting text on its fields
 * changes the displayed item directly.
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

import com.sytevio.wq.modules.work.R;

public final class ItemDeeppitMonitorSituationPointBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvMid;

    @NonNull
    public final TextView tvRight;

    private ItemDeeppitMonitorSituationPointBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvLeft, @NonNull TextView tvMid, @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.tvLeft = tvLeft;
        this.tvMid = tvMid;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeeppitMonitorSituationPointBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params from the layout file are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeeppitMonitorSituationPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout params only and attaches afterwards by hand.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_deeppit_monitor_situation_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeeppitMonitorSituationPointBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.tvLeft;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tvMid;
            TextView tvMid = ViewBindings.findChildViewById(rootView, id);
            if (tvMid == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // Reached only when tvLeft, tvMid and tvRight were all found. The root is cast rather
            // than searched for, so a non-ConstraintLayout root throws ClassCastException here.
            return new ItemDeeppitMonitorSituationPointBinding((ConstraintLayout) rootView, tvLeft,
                    tvMid, tvRight);
        }
        // If tvMid is the first absent view, id still holds R.id.tvMid when the break leaves the
        // block, and its resource name is what the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
