/*
 * Binds the mm_machineonlinedistribution_head layout, which matches the cell layout without the
 * area text: a LinearLayout root with a status image and two text views. Each inflate overload
 * ends in bind, which resolves ivStatus, tvQzj and tvSjj by id in that order and throws on the
 * first one missing. The root doubles as llBase, so those two references always point to one view.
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

public final class MmMachineonlinedistributionHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llBase;

    @NonNull
    public final TextView tvQzj;

    @NonNull
    public final TextView tvSjj;

    private MmMachineonlinedistributionHeadBinding(@NonNull LinearLayout rootView,
                                                   @NonNull ImageView ivStatus, @NonNull LinearLayout llBase, @NonNull TextView tvQzj,
                                                   @NonNull TextView tvSjj) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.llBase = llBase;
        this.tvQzj = tvQzj;
        this.tvSjj = tvSjj;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MmMachineonlinedistributionHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are taken from a container, and the caller must attach
        // the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmMachineonlinedistributionHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mm_machineonlinedistribution_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmMachineonlinedistributionHeadBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so no id check covers llBase; the cast fails
            // with ClassCastException if the root is another view type.
            LinearLayout llBase = (LinearLayout) rootView;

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

            return new MmMachineonlinedistributionHeadBinding((LinearLayout) rootView, ivStatus,
                    llBase, tvQzj, tvSjj);
        }
        // Lookup order decides which view is reported: when both ivStatus and tvSjj are missing,
        // the first break exits with id set to R.id.ivStatus, so only ivStatus is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
