/*
 * Binds item_deeppit_project, a ConstraintLayout item with six TextViews and one plain View.
 * inflate creates the tree, optionally attaches it, and calls bind. bind looks up the seven
 * children by id one after another and stops at the first that is missing, so the message names
 * exactly one id. Only a complete set reaches the private constructor, and the public final fields
 * then point at those same view instances for the life of the object.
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

public final class ItemDeeppitProjectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAlarmNumber;

    @NonNull
    public final TextView tvAutoPointNumber;

    @NonNull
    public final TextView tvManualPointNumber;

    @NonNull
    public final TextView tvPitNumber;

    @NonNull
    public final TextView tvProjectName;

    /**
     * Declared as a plain View, so only View methods such as setVisibility are available on it
     * without casting.
     */
    @NonNull
    public final View vSplit2;

    private ItemDeeppitProjectBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAddress, @NonNull TextView tvAlarmNumber,
            @NonNull TextView tvAutoPointNumber, @NonNull TextView tvManualPointNumber,
            @NonNull TextView tvPitNumber, @NonNull TextView tvProjectName,
            @NonNull View vSplit2) {
        this.rootView = rootView;
        this.tvAddress = tvAddress;
        this.tvAlarmNumber = tvAlarmNumber;
        this.tvAutoPointNumber = tvAutoPointNumber;
        this.tvManualPointNumber = tvManualPointNumber;
        this.tvPitNumber = tvPitNumber;
        this.tvProjectName = tvProjectName;
        this.vSplit2 = vSplit2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeeppitProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout params from the layout file are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeeppitProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent gives the root matching layout params without attaching it.
        // Attaching happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_deeppit_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeeppitProjectBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAlarmNumber;
            TextView tvAlarmNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmNumber == null) {
                break missingId;
            }

            // Example: a layout that has tvAddress and tvAlarmNumber but lacks tvAutoPointNumber
            // breaks here. The four later lookups never run, and id names tvAutoPointNumber.
            id = R.id.tvAutoPointNumber;
            TextView tvAutoPointNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoPointNumber == null) {
                break missingId;
            }

            id = R.id.tvManualPointNumber;
            TextView tvManualPointNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvManualPointNumber == null) {
                break missingId;
            }

            id = R.id.tvPitNumber;
            TextView tvPitNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPitNumber == null) {
                break missingId;
            }

            id = R.id.tvProjectName;
            TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectName == null) {
                break missingId;
            }

            id = R.id.vSplit2;
            View vSplit2 = ViewBindings.findChildViewById(rootView, id);
            if (vSplit2 == null) {
                break missingId;
            }

            // Reached only when all seven views were found. The root is cast, so a
            // non-ConstraintLayout root throws ClassCastException here.
            return new ItemDeeppitProjectBinding((ConstraintLayout) rootView, tvAddress,
                    tvAlarmNumber, tvAutoPointNumber, tvManualPointNumber, tvPitNumber,
                    tvProjectName, vSplit2);
        }
        // Resolves the id held at the break into its resource name and throws it as a
        // NullPointerException, not a checked exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
