/*
 * Binds the ac_mm_machineman_manager layout to typed final fields: four ScrollerGridView and four
 * TextView children under a LinearLayout root. Both inflate methods end in bind, and bind can also
 * take a view that was already inflated. bind looks up each child by id and calls the private
 * constructor only once all eight are found, so a built instance holds no null field. Otherwise it
 * throws a NullPointerException naming the first absent id.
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

import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.modules.work.R;

public final class AcMmMachinemanManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScrollerGridView scMissDocuments;

    @NonNull
    public final ScrollerGridView scOverdue;

    @NonNull
    public final ScrollerGridView scViolationMan;

    @NonNull
    public final ScrollerGridView scWillOverdue;

    @NonNull
    public final TextView tvMissDocuments;

    @NonNull
    public final TextView tvOverdue;

    @NonNull
    public final TextView tvViolationMan;

    @NonNull
    public final TextView tvWillOverdue;

    private AcMmMachinemanManagerBinding(@NonNull LinearLayout rootView,
            @NonNull ScrollerGridView scMissDocuments, @NonNull ScrollerGridView scOverdue,
            @NonNull ScrollerGridView scViolationMan, @NonNull ScrollerGridView scWillOverdue,
            @NonNull TextView tvMissDocuments, @NonNull TextView tvOverdue,
            @NonNull TextView tvViolationMan, @NonNull TextView tvWillOverdue) {
        this.rootView = rootView;
        this.scMissDocuments = scMissDocuments;
        this.scOverdue = scOverdue;
        this.scViolationMan = scViolationMan;
        this.scWillOverdue = scWillOverdue;
        this.tvMissDocuments = tvMissDocuments;
        this.tvOverdue = tvOverdue;
        this.tvViolationMan = tvViolationMan;
        this.tvWillOverdue = tvWillOverdue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcMmMachinemanManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent layout params and stays
        // detached; the caller must add getRoot() to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcMmMachinemanManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays off even when attachToParent is true. With it on, LayoutInflater
        // returns the parent instead of the new root, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.ac_mm_machineman_manager, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcMmMachinemanManagerBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be reported by name.
        int id;
        // A null lookup breaks out of this labeled block and skips the rest, so the return inside
        // runs only when all eight are found. If sc_overdue is absent, id stays at
        // R.id.sc_overdue, and sc_violation_man and the later ids are never looked up.
        missingId: {
            id = R.id.sc_miss_documents;
            ScrollerGridView scMissDocuments = ViewBindings.findChildViewById(rootView, id);
            if (scMissDocuments == null) {
                break missingId;
            }

            id = R.id.sc_overdue;
            ScrollerGridView scOverdue = ViewBindings.findChildViewById(rootView, id);
            if (scOverdue == null) {
                break missingId;
            }

            id = R.id.sc_violation_man;
            ScrollerGridView scViolationMan = ViewBindings.findChildViewById(rootView, id);
            if (scViolationMan == null) {
                break missingId;
            }

            id = R.id.sc_will_overdue;
            ScrollerGridView scWillOverdue = ViewBindings.findChildViewById(rootView, id);
            if (scWillOverdue == null) {
                break missingId;
            }

            id = R.id.tv_miss_documents;
            TextView tvMissDocuments = ViewBindings.findChildViewById(rootView, id);
            if (tvMissDocuments == null) {
                break missingId;
            }

            id = R.id.tv_overdue;
            TextView tvOverdue = ViewBindings.findChildViewById(rootView, id);
            if (tvOverdue == null) {
                break missingId;
            }

            id = R.id.tv_violation_man;
            TextView tvViolationMan = ViewBindings.findChildViewById(rootView, id);
            if (tvViolationMan == null) {
                break missingId;
            }

            id = R.id.tv_will_overdue;
            TextView tvWillOverdue = ViewBindings.findChildViewById(rootView, id);
            if (tvWillOverdue == null) {
                break missingId;
            }

            // The view given to bind must be a LinearLayout, or this cast throws
            // ClassCastException even though all children were found.
            return new AcMmMachinemanManagerBinding((LinearLayout) rootView, scMissDocuments,
                    scOverdue, scViolationMan, scWillOverdue, tvMissDocuments, tvOverdue,
                    tvViolationMan, tvWillOverdue);
        }
        // Reached only by a break, so id is the first missing one in the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
