/*
 * Binds the mm_machineonlinedistribution_cell layout: a LinearLayout root holding a status image
 * and three text views. Inflate and bind work as in the other bindings, with bind finding each
 * child once and failing fast with the name of the missing id. Unlike the other children, llBase
 * is not looked up: it is the root view itself, so llBase and getRoot() refer to the same object.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class MmMachineonlinedistributionCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llBase;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvQzj;

    @NonNull
    public final TextView tvSjj;

    private MmMachineonlinedistributionCellBinding(@NonNull LinearLayout rootView,
                                                   @NonNull ImageView ivStatus, @NonNull LinearLayout llBase, @NonNull TextView tvArea,
                                                   @NonNull TextView tvQzj, @NonNull TextView tvSjj) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.llBase = llBase;
        this.tvArea = tvArea;
        this.tvQzj = tvQzj;
        this.tvSjj = tvSjj;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MmMachineonlinedistributionCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmMachineonlinedistributionCellBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attachToParent is true, so the returned view is the
        // layout's own root; addView below then attaches it to a parent that must be non-null.
        View root = inflater.inflate(R.layout.mm_machineonlinedistribution_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmMachineonlinedistributionCellBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            // No lookup or null check is needed because this is the root itself; a root that is
            // not a LinearLayout fails here with ClassCastException before tvArea, tvQzj and tvSjj
            // are checked.
            LinearLayout llBase = (LinearLayout) rootView;

            id = R.id.tvArea;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tvQzj;
            TextView tvQzj = ViewBindings.findChildViewById(rootView, id);
            if (tvQzj == null) {
                break missingId;
            }

            id = R.id.tvSjj;
            TextView tvSjj = ViewBindings.findChildViewById(rootView, id);
            if (tvSjj == null) {
                break missingId;
            }

            return new MmMachineonlinedistributionCellBinding((LinearLayout) rootView, ivStatus,
                    llBase, tvArea, tvQzj, tvSjj);
        }
        // id still holds the last constant assigned, which is the one whose lookup returned null;
        // for example, if only tvQzj is missing, ivStatus and tvArea succeed and the message names
        // tvQzj.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
