/*
 * Binds the item_deeppit_monitor_point_content layout, which has a content TextView, a title
 * TextView and a plain View under a ConstraintLayout root. inflate creates the tree and calls
 * bind. bind finds the three children in that order and builds the holder, or throws naming the
 * first one it could not find.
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

public final class ItemDeeppitMonitorPointContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * A plain View, so only View-level properties such as visibility can be set on it without
     * casting.
     */
    @NonNull
    public final View vBottom;

    private ItemDeeppitMonitorPointContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vBottom) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vBottom = vBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeeppitMonitorPointContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout params from the layout file are not applied; use the
        // three-argument form when they matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeeppitMonitorPointContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below, and attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_deeppit_monitor_point_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeeppitMonitorPointContentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vBottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here
            // with a ClassCastException even when every child was found.
            return new ItemDeeppitMonitorPointContentBinding((ConstraintLayout) rootView, tvContent,
                    tvTitle, vBottom);
        }
        // Example: if only vBottom is absent, tvContent and tvTitle are found, id is left at
        // R.id.vBottom, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
