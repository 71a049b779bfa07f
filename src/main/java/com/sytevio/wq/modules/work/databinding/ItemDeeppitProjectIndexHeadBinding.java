/*
 * Binds item_deeppit_project_index_head, a ConstraintLayout root with an ImageView and four
 * TextViews. bind takes the root itself as itemView and then finds ivLogo, tvDepth, tvDetail,
 * tvLevel and tvPitName by id in that order. It throws with the first missing id. Because itemView
 * and rootView are the same object, changes made through either, such as a click listener, apply
 * to the whole item.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemDeeppitProjectIndexHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the root itself, not a child, so it always refers to the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout itemView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvDepth;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvPitName;

    private ItemDeeppitProjectIndexHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemView, @NonNull ImageView ivLogo,
            @NonNull TextView tvDepth, @NonNull TextView tvDetail, @NonNull TextView tvLevel,
            @NonNull TextView tvPitName) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.ivLogo = ivLogo;
        this.tvDepth = tvDepth;
        this.tvDetail = tvDetail;
        this.tvLevel = tvLevel;
        this.tvPitName = tvPitName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeeppitProjectIndexHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout params from the layout file are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeeppitProjectIndexHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_deeppit_project_index_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeeppitProjectIndexHeadBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            // Taken by casting, not by lookup, so it can never be the missing id. This cast is the
            // first step, and it fails with a ClassCastException before any lookup if the root is
            // not a ConstraintLayout.
            ConstraintLayout itemView = (ConstraintLayout) rootView;

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tvDepth;
            TextView tvDepth = ViewBindings.findChildViewById(rootView, id);
            if (tvDepth == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tvPitName;
            TextView tvPitName = ViewBindings.findChildViewById(rootView, id);
            if (tvPitName == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; rootView and itemView are passed as the
            // same object.
            return new ItemDeeppitProjectIndexHeadBinding((ConstraintLayout) rootView, itemView,
                    ivLogo, tvDepth, tvDetail, tvLevel, tvPitName);
        }
        // If ivLogo is present but tvDepth is not, id is R.id.tvDepth at the break, and the
        // message names tvDepth in the form package:id/tvDepth.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
