/*
 * Binds the pi_positivecentive_item layout to typed fields for two ImageViews and four TextViews
 * under a LinearLayout root. inflate creates the view tree, optionally adds it to a parent, and
 * hands the root to bind. bind resolves each child by ID and only then calls the private
 * constructor, so every public field of a returned instance is non-null. A missing child ends in a
 * NullPointerException that names that child's resource.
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

public final class PiPositivecentiveItemBinding implements ViewBinding {
    /**
     * Root of the inflated tree; the six child fields are all descendants found inside it by ID.
     */
    private final LinearLayout rootView;

    public final ImageView ivPiHead;

    public final ImageView ivPiNo;

    public final TextView tvPiCompany;

    public final TextView tvPiCoupons;

    public final TextView tvPiGroups;

    public final TextView tvPiName;

    private PiPositivecentiveItemBinding(LinearLayout rootView, ImageView ivPiHead, ImageView ivPiNo,
            TextView tvPiCompany, TextView tvPiCoupons, TextView tvPiGroups, TextView tvPiName) {
        this.rootView = rootView;
        this.ivPiHead = ivPiHead;
        this.ivPiNo = ivPiNo;
        this.tvPiCompany = tvPiCompany;
        this.tvPiCoupons = tvPiCoupons;
        this.tvPiGroups = tvPiGroups;
        this.tvPiName = tvPiName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PiPositivecentiveItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToRoot true, viewGroup must be non-null, because addView is called on it
     * directly. With false, a parent, if given, only shapes the root's LayoutParams during
     * inflation.
     */
    public static PiPositivecentiveItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.pi_positivecentive_item, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run ivPiHead, ivPiNo, tvPiCompany, tvPiCoupons, tvPiGroups, tvPiName, and the first
     * null stops the search. If both ivPiNo and tvPiName were absent, only ivPiNo's ID would be
     * reported.
     */
    public static PiPositivecentiveItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivPiHead;
            ImageView ivPiHead = ViewBindings.findChildViewById(rootView, id);
            if (ivPiHead == null) {
                break missingId;
            }
            id = R.id.ivPiNo;
            ImageView ivPiNo = ViewBindings.findChildViewById(rootView, id);
            if (ivPiNo == null) {
                break missingId;
            }
            id = R.id.tvPiCompany;
            TextView tvPiCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvPiCompany == null) {
                break missingId;
            }
            id = R.id.tvPiCoupons;
            TextView tvPiCoupons = ViewBindings.findChildViewById(rootView, id);
            if (tvPiCoupons == null) {
                break missingId;
            }
            id = R.id.tvPiGroups;
            TextView tvPiGroups = ViewBindings.findChildViewById(rootView, id);
            if (tvPiGroups == null) {
                break missingId;
            }
            id = R.id.tvPiName;
            TextView tvPiName = ViewBindings.findChildViewById(rootView, id);
            if (tvPiName == null) {
                break missingId;
            }
            // Reached only after all six lookups returned non-null. The root cast requires bind to
            // receive a LinearLayout.
            return new PiPositivecentiveItemBinding((LinearLayout) rootView, ivPiHead, ivPiNo, tvPiCompany, tvPiCoupons, tvPiGroups, tvPiName);
        }
        // Converts the last ID tried into its resource name for the message; this runs only when
        // the block above was left by a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
