/*
 * Binds the eyes_detail_image_item layout, whose root is a ConstraintLayout, to a holder for two
 * children: a LinearLayout and a ZSuperTextView. inflate creates the tree and passes it to bind.
 * bind looks up each child by ID, stops on the first one that is absent, and builds the instance
 * only after both lookups succeed.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public final class EyesDetailImageItemBinding implements ViewBinding {

    /**
     * Same object as the view passed to bind, typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout llImage;

    public final ZSuperTextView tvLabel;

    private EyesDetailImageItemBinding(
            ConstraintLayout rootView,
            LinearLayout llImage,
            ZSuperTextView tvLabel
    ) {
        this.rootView = rootView;
        this.llImage = llImage;
        this.tvLabel = tvLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EyesDetailImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EyesDetailImageItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is done only by the explicit addView, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.eyes_detail_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EyesDetailImageItemBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.ll_image;
        LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
        if (llImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // This ID is spelled tvLabel in camel case, unlike ll_image above. Renaming either view in
        // the layout means this reference must match the exact new resource name.
        id = R.id.tvLabel;
        ZSuperTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Throws ClassCastException if the root is not a ConstraintLayout, after both lookups have
        // succeeded.
        return new EyesDetailImageItemBinding((ConstraintLayout) rootView, llImage, tvLabel);
    }
}
