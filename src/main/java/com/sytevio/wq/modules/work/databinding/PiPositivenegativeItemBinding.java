/*
 * Binds pi_positivenegative_item, a LinearLayout row, to eight typed child views: six TextViews,
 * one ImageView and one nested LinearLayout llRight. The two inflate overloads inflate the layout
 * detached, add it to the parent only on request, and then delegate to bind. bind is also the
 * entry point when a caller already holds an inflated root. It checks all eight children in a
 * fixed order and constructs the binding only if all are present; otherwise it throws with the
 * resource name of the first absent one.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class PiPositivenegativeItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView eventName;

    public final ImageView ivIcon;

    public final LinearLayout llRight;

    public final TextView tvCreateName;

    public final TextView tvDate;

    public final TextView tvGroupCompanyName;

    public final TextView tvName;

    public final TextView tvNumber;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private PiPositivenegativeItemBinding(LinearLayout rootView, TextView eventName, ImageView ivIcon,
            LinearLayout llRight, TextView tvCreateName, TextView tvDate, TextView tvGroupCompanyName,
            TextView tvName, TextView tvNumber) {
        this.rootView = rootView;
        this.eventName = eventName;
        this.ivIcon = ivIcon;
        this.llRight = llRight;
        this.tvCreateName = tvCreateName;
        this.tvDate = tvDate;
        this.tvGroupCompanyName = tvGroupCompanyName;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }

    /**
     * Returns LinearLayout rather than View, narrowing the ViewBinding return type so callers need
     * no cast to use layout-specific methods.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PiPositivenegativeItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PiPositivenegativeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        // attachToRoot false here makes the inflater return the layout's own root instead of the
        // parent, which is the view bind must search.
        View root = layoutInflater.inflate(R.layout.pi_positivenegative_item, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static PiPositivenegativeItemBinding bind(View rootView) {
        int id;
        // Eight lookups run in the order eventName, ivIcon, llRight, tvCreateName, tvDate,
        // tvGroupCompanyName, tvName, tvNumber. The earliest missing one is the only one reported,
        // so fixing it may reveal the next.
        missingId: {
            id = R.id.eventName;
            TextView eventName = ViewBindings.findChildViewById(rootView, id);
            if (eventName == null) {
                break missingId;
            }
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.llRight;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }
            id = R.id.tvCreateName;
            TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateName == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvGroupCompanyName;
            TextView tvGroupCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupCompanyName == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }
            // Argument order must match the constructor's parameter order. Five of the later
            // arguments are TextViews in a row, so swapping two of them still compiles and would
            // bind the wrong view to a field.
            return new PiPositivenegativeItemBinding((LinearLayout) rootView, eventName, ivIcon, llRight,
                    tvCreateName, tvDate, tvGroupCompanyName, tvName, tvNumber);
        }
        // Reached only by a break; id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
