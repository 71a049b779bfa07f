/*
 * Binds the mm_standing_book_check_item layout to a holder exposing its LinearLayout root and two
 * TextViews. Inflation goes through inflate, which creates the view tree and then calls bind. bind
 * resolves each child by id in a fixed order. It either returns a fully populated holder or
 * throws, naming the first id it could not find.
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

public final class MmStandingBookCheckItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNodeDetail;

    @NonNull
    public final TextView tvNodeName;

    private MmStandingBookCheckItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvNodeDetail, @NonNull TextView tvNodeName) {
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
    public static MmStandingBookCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params derived from a parent and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmStandingBookCheckItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mm_standing_book_check_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmStandingBookCheckItemBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id so the error can name it.
        int id;
        missingId: {
            // Children are checked in this order, so when both are absent the thrown message names
            // tvNodeDetail, never tvNodeName.
            id = R.id.tvNodeDetail;
            TextView tvNodeDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvNodeDetail == null) {
                break missingId;
            }

            id = R.id.tvNodeName;
            TextView tvNodeName = ViewBindings.findChildViewById(rootView, id);
            if (tvNodeName == null) {
                break missingId;
            }

            // The cast assumes the root passed in is a LinearLayout; a view of another type ends
            // in a ClassCastException here, after both lookups succeed.
            return new MmStandingBookCheckItemBinding((LinearLayout) rootView, tvNodeDetail,
                    tvNodeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
