/*
 * Holds typed references to the two TextViews of the mm_stand_head layout, tvNodeDetail and
 * tvNodeName, under a LinearLayout root. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id and either returns the holder with every field
 * non-null or throws.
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

public final class MmStandHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNodeDetail;

    @NonNull
    public final TextView tvNodeName;

    private MmStandHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNodeDetail,
            @NonNull TextView tvNodeName) {
        this.rootView = rootView;
        this.tvNodeDetail = tvNodeDetail;
        this.tvNodeName = tvNodeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MmStandHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmStandHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root layout params suited to it, while false
        // keeps the root detached, so the method returns the inflated root rather than parent.
        // When attachToParent is true, parent must be non-null because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.mm_stand_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmStandHeadBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.tvNodeDetail;
            // findChildViewById searches inside rootView's children, so an id set on rootView
            // itself would not count as found.
            TextView tvNodeDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvNodeDetail == null) {
                break missingId;
            }

            id = R.id.tvNodeName;
            TextView tvNodeName = ViewBindings.findChildViewById(rootView, id);
            if (tvNodeName == null) {
                break missingId;
            }

            return new MmStandHeadBinding((LinearLayout) rootView, tvNodeDetail, tvNodeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
