/*
 * Gives typed access to two image views, two text views and one further view inside a layout whose
 * root is a LinearLayout. inflate inflates the layout and passes its root to bind. bind can also
 * be called directly on an existing root. bind finds the five children by id, in a fixed order,
 * and either returns a binding whose final fields are all non-null or throws naming the first id
 * it could not find.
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

public final class ActivityLaborworkerModifyIdcardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFront;

    @NonNull
    public final ImageView ivSide;

    @NonNull
    public final TextView tvFront;

    @NonNull
    public final TextView tvSide;

    @NonNull
    public final View v2;

    /**
     * Private so that instances come only from bind, after every child was found.
     */
    private ActivityLaborworkerModifyIdcardBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivFront, @NonNull ImageView ivSide, @NonNull TextView tvFront,
            @NonNull TextView tvSide, @NonNull View v2) {
        this.rootView = rootView;
        this.ivFront = ivFront;
        this.ivSide = ivSide;
        this.tvFront = tvFront;
        this.tvSide = tvSide;
        this.v2 = v2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLaborworkerModifyIdcardBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the view unattached; the caller must add getRoot()
        // to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLaborworkerModifyIdcardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so the call returns the layout's own root; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.activity_laborworker_modify_idcard, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLaborworkerModifyIdcardBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so that, after a break, the error message can name
        // the view that was not found.
        int id;
        // Order matters for the error only: if ivSide and tvSide are both absent, the loop stops
        // at ivSide and that id is reported.
        missingId: {
            id = R.id.ivFront;
            ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
            if (ivFront == null) {
                break missingId;
            }

            id = R.id.ivSide;
            ImageView ivSide = ViewBindings.findChildViewById(rootView, id);
            if (ivSide == null) {
                break missingId;
            }

            id = R.id.tvFront;
            TextView tvFront = ViewBindings.findChildViewById(rootView, id);
            if (tvFront == null) {
                break missingId;
            }

            id = R.id.tvSide;
            TextView tvSide = ViewBindings.findChildViewById(rootView, id);
            if (tvSide == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            // All five views exist here; the root must be a LinearLayout or the cast throws.
            return new ActivityLaborworkerModifyIdcardBinding((LinearLayout) rootView, ivFront,
                    ivSide, tvFront, tvSide, v2);
        }
        // Converts the numeric id to its resource name before throwing, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
