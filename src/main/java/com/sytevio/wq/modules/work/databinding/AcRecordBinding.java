/*
 * View binding for ac_record. bind finds a FloatingActionButton, a FrameLayout and an ImageView
 * under a LinearLayout root, in that order, and creates the binding only if all three are present.
 * Otherwise it throws with the resource name of the first missing id. Both inflate overloads
 * create the layout detached and go through bind, the one-argument form with no parent.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sytevio.wq.modules.work.R;

public final class AcRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FloatingActionButton btRecordFloat;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView ivCurdate;

    private AcRecordBinding(@NonNull LinearLayout rootView,
            @NonNull FloatingActionButton btRecordFloat, @NonNull FrameLayout container,
            @NonNull ImageView ivCurdate) {
        this.rootView = rootView;
        this.btRecordFloat = btRecordFloat;
        this.container = container;
        this.ivCurdate = ivCurdate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the root afterwards keeps root bound to the layout
        // itself, not to the parent that inflate would return when attaching.
        View root = inflater.inflate(R.layout.ac_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // bt_record_float is checked first, so if it is missing the message names it even when
            // container and iv_curdate are missing too.
            id = R.id.bt_record_float;
            FloatingActionButton btRecordFloat = ViewBindings.findChildViewById(rootView, id);
            if (btRecordFloat == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_curdate;
            ImageView ivCurdate = ViewBindings.findChildViewById(rootView, id);
            if (ivCurdate == null) {
                break missingId;
            }

            // The LinearLayout cast matches getRoot's return type; a different root type throws
            // ClassCastException.
            return new AcRecordBinding((LinearLayout) rootView, btRecordFloat, container, ivCurdate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
