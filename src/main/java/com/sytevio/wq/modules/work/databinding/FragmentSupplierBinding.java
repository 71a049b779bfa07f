package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class FragmentSupplierBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLift;

    @NonNull
    public final TextView tvTower;

    private FragmentSupplierBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLift,
            @NonNull TextView tvTower) {
        this.rootView = rootView;
        this.tvLift = tvLift;
        this.tvTower = tvTower;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSupplierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSupplierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching the view. Attaching
        // happens below only when asked, and then parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.fragment_supplier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSupplierBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before checking, so a break leaves the id of the first missing
        // view for the message below. Later lookups are skipped.
        missingId: {
            id = R.id.tv_lift;
            TextView tvLift = ViewBindings.findChildViewById(rootView, id);
            if (tvLift == null) {
                break missingId;
            }

            id = R.id.tv_tower;
            TextView tvTower = ViewBindings.findChildViewById(rootView, id);
            if (tvTower == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new FragmentSupplierBinding((LinearLayout) rootView, tvLift, tvTower);
        }
        // Turns the numeric id into its resource name. If only tv_tower is absent, the message
        // names tv_tower.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
