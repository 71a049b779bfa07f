/*
 * Maps the moitor_env_project_item layout onto a holder with three DashboardViews, a
 * RelativeLayout and five TextViews, all inside a LinearLayout root. inflate builds the tree and
 * calls bind, which checks the nine children by id one after another and throws on the first
 * absent one. A returned instance therefore has every field set. The holder keeps no other state;
 * callers fill the views through its public fields.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.view.DashboardView;

public final class MoitorEnvProjectItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding only stores this DashboardView reference and sets nothing on it.
     */
    @NonNull
    public final DashboardView dashboard1;

    @NonNull
    public final DashboardView dashboard2;

    @NonNull
    public final DashboardView dashboard3;

    @NonNull
    public final RelativeLayout rlDetail;

    @NonNull
    public final TextView tvHumidity;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvNoise;

    @NonNull
    public final TextView tvWindDirection;

    @NonNull
    public final TextView tvWindSpeed;

    private MoitorEnvProjectItemBinding(@NonNull LinearLayout rootView,
            @NonNull DashboardView dashboard1,
            @NonNull DashboardView dashboard2, @NonNull DashboardView dashboard3,
            @NonNull RelativeLayout rlDetail, @NonNull TextView tvHumidity,
            @NonNull TextView tvLocation, @NonNull TextView tvNoise,
            @NonNull TextView tvWindDirection, @NonNull TextView tvWindSpeed) {
        this.rootView = rootView;
        this.dashboard1 = dashboard1;
        this.dashboard2 = dashboard2;
        this.dashboard3 = dashboard3;
        this.rlDetail = rlDetail;
        this.tvHumidity = tvHumidity;
        this.tvLocation = tvLocation;
        this.tvNoise = tvNoise;
        this.tvWindDirection = tvWindDirection;
        this.tvWindSpeed = tvWindSpeed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoitorEnvProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, giving a detached root without layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoitorEnvProjectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here, so the returned View is the item's own root,
        // which is what bind expects. When attachToParent is true the root is added to parent
        // afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.moitor_env_project_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoitorEnvProjectItemBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id so the error can name it.
        int id;
        missingId: {
            // The three dashboards are checked first. For example, if only dashboard2 is missing,
            // dashboard1 passes, the block exits at the second check and the error names
            // dashboard2 without looking at the rest.
            id = R.id.dashboard1;
            DashboardView dashboard1 = ViewBindings.findChildViewById(rootView, id);
            if (dashboard1 == null) {
                break missingId;
            }

            id = R.id.dashboard2;
            DashboardView dashboard2 = ViewBindings.findChildViewById(rootView, id);
            if (dashboard2 == null) {
                break missingId;
            }

            id = R.id.dashboard3;
            DashboardView dashboard3 = ViewBindings.findChildViewById(rootView, id);
            if (dashboard3 == null) {
                break missingId;
            }

            id = R.id.rlDetail;
            // A child with this id that is not a RelativeLayout throws ClassCastException on this
            // assignment rather than taking the missing-view path.
            RelativeLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
            if (rlDetail == null) {
                break missingId;
            }

            id = R.id.tvHumidity;
            TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
            if (tvHumidity == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvNoise;
            TextView tvNoise = ViewBindings.findChildViewById(rootView, id);
            if (tvNoise == null) {
                break missingId;
            }

            id = R.id.tvWindDirection;
            TextView tvWindDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvWindDirection == null) {
                break missingId;
            }

            id = R.id.tvWindSpeed;
            TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvWindSpeed == null) {
                break missingId;
            }

            return new MoitorEnvProjectItemBinding((LinearLayout) rootView, dashboard1, dashboard2,
                    dashboard3, rlDetail, tvHumidity, tvLocation, tvNoise, tvWindDirection,
                    tvWindSpeed);
        }
        // This line is reached only through a break, so id here is always the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
