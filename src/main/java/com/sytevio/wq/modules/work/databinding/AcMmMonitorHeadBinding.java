/*
 * Binds the ac_mm_monitor_head layout to final fields for its three LinearLayout and two TextView
 * children under a LinearLayout root. Either inflate method creates the root and passes it to
 * bind, and bind can also be called on a view inflated elsewhere. It looks up the five ids in
 * order and constructs the binding only if all are found. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
 */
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

public final class AcMmMonitorHeadBinding implements ViewBinding {
    /**
     * The view that bind received, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llChart;

    @NonNull
    public final LinearLayout llMachineCode;

    @NonNull
    public final LinearLayout llMachineType;

    @NonNull
    public final TextView tvMachineCode;

    @NonNull
    public final TextView tvMachineType;

    private AcMmMonitorHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChart,
            @NonNull LinearLayout llMachineCode, @NonNull LinearLayout llMachineType,
            @NonNull TextView tvMachineCode, @NonNull TextView tvMachineType) {
        this.rootView = rootView;
        this.llChart = llChart;
        this.llMachineCode = llMachineCode;
        this.llMachineType = llMachineType;
        this.tvMachineCode = tvMachineCode;
        this.tvMachineType = tvMachineType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcMmMonitorHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent; it is not in any view tree until the caller adds
        // getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcMmMonitorHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is off so that inflate returns the new root for bind. addView below does the
        // attaching and fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ac_mm_monitor_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcMmMonitorHeadBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be reported by name.
        int id;
        // The first null lookup breaks here with id still naming that view. A missing
        // tvMachineCode, the fourth id, stops before tvMachineType is sought.
        missingId: {
            id = R.id.llChart;
            LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
            if (llChart == null) {
                break missingId;
            }

            id = R.id.llMachineCode;
            LinearLayout llMachineCode = ViewBindings.findChildViewById(rootView, id);
            if (llMachineCode == null) {
                break missingId;
            }

            id = R.id.llMachineType;
            LinearLayout llMachineType = ViewBindings.findChildViewById(rootView, id);
            if (llMachineType == null) {
                break missingId;
            }

            id = R.id.tvMachineCode;
            TextView tvMachineCode = ViewBindings.findChildViewById(rootView, id);
            if (tvMachineCode == null) {
                break missingId;
            }

            id = R.id.tvMachineType;
            TextView tvMachineType = ViewBindings.findChildViewById(rootView, id);
            if (tvMachineType == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new AcMmMonitorHeadBinding((LinearLayout) rootView, llChart, llMachineCode,
                    llMachineType, tvMachineCode, tvMachineType);
        }
        // Only reached through a break, never after the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
