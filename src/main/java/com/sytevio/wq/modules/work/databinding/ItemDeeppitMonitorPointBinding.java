/*
 * Holds typed references to the views of the item_deeppit_monitor_point layout, so callers need
 * not look each one up by id. Either inflate method builds the view tree and hands its root to
 * bind. bind finds five TextViews and one plain View under that root and passes them, with the
 * root, to the private constructor. bind can also be called on its own with a root inflated
 * elsewhere. Once built, the object keeps fixed references to those view instances and never looks
 * them up again.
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

public final class ItemDeeppitMonitorPointBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed only through getRoot. bind casts it to
     * ConstraintLayout, so a root of any other type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvThird;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared as a plain View rather than a widget type, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View vSplit2;

    private ItemDeeppitMonitorPointBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFirst,
            @NonNull TextView tvSecond, @NonNull TextView tvThird, @NonNull TextView tvTime,
            @NonNull TextView tvTitle, @NonNull View vSplit2) {
        this.rootView = rootView;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vSplit2 = vSplit2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeeppitMonitorPointBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's own layout params from the layout file are not applied.
        // Use the three-argument form when those params matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeeppitMonitorPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is done separately below. When attachToParent is true, parent must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_deeppit_monitor_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeeppitMonitorPointBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.tvFirst;
            TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvFirst == null) {
                break missingId;
            }

            id = R.id.tvSecond;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tvThird;
            TextView tvThird = ViewBindings.findChildViewById(rootView, id);
            if (tvThird == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vSplit2;
            View vSplit2 = ViewBindings.findChildViewById(rootView, id);
            if (vSplit2 == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; a failed lookup skips straight to the
            // resource-name lookup below.
            return new ItemDeeppitMonitorPointBinding((ConstraintLayout) rootView, tvFirst, tvSecond,
                    tvThird, tvTime, tvTitle, vSplit2);
        }
        // The order of the lookups decides which id is reported. If tvSecond and tvTime are both
        // absent, the break happens at tvSecond, and the message names it in the form
        // package:id/tvSecond. The failure is a NullPointerException, so a caller that wants to
        // catch it must catch that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
