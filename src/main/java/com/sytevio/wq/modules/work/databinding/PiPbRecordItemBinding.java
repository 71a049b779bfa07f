/*
 * Binds the pi_pb_record_item layout, whose root is a LinearLayout, to typed references for its
 * three TextViews. Both inflate overloads end in bind, which looks up each child by ID and either
 * builds the binding through the private constructor or throws. Callers therefore only ever
 * receive an instance with all three views present.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class PiPbRecordItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvPiRecordCore;

    public final TextView tvPiRecordDate;

    public final TextView tvPiRecordEvent;

    private PiPbRecordItemBinding(LinearLayout rootView, TextView tvPiRecordCore, TextView tvPiRecordDate,
            TextView tvPiRecordEvent) {
        this.rootView = rootView;
        this.tvPiRecordCore = tvPiRecordCore;
        this.tvPiRecordDate = tvPiRecordDate;
        this.tvPiRecordEvent = tvPiRecordEvent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters get no parent to resolve
     * against, and the view is returned detached for the caller to add.
     */
    public static PiPbRecordItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PiPbRecordItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        // Passes false even when attachToRoot is true, because attaching makes the inflater return
        // the parent instead of the layout's own root, and bind must search the layout's own root.
        View root = layoutInflater.inflate(R.layout.pi_pb_record_item, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static PiPbRecordItemBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. For example, a
        // layout lacking tv_pi_record_date finds core first, breaks on date, and reports the date
        // ID, since id always holds the last ID tried.
        missingId: {
            id = R.id.tv_pi_record_core;
            TextView tvPiRecordCore = ViewBindings.findChildViewById(rootView, id);
            if (tvPiRecordCore == null) {
                break missingId;
            }
            id = R.id.tv_pi_record_date;
            TextView tvPiRecordDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPiRecordDate == null) {
                break missingId;
            }
            id = R.id.tv_pi_record_event;
            TextView tvPiRecordEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvPiRecordEvent == null) {
                break missingId;
            }
            // The cast requires the view passed to bind to be a LinearLayout; any other root type
            // throws ClassCastException here, after all three child lookups succeeded.
            return new PiPbRecordItemBinding((LinearLayout) rootView, tvPiRecordCore, tvPiRecordDate, tvPiRecordEvent);
        }
        // getResourceName turns the numeric ID into its package:id/name form, so the message names
        // the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
