/*
 * Wraps the mm_tab_view_indicator layout: a LinearLayout root holding a divider view, divLine, and
 * a nested LinearLayout, pagerIndicatorContainer. Callers either inflate a fresh tree or pass an
 * existing one to bind, and both routes end in bind. bind fetches the two children by id and fails
 * at once with the missing id's resource name when either is absent.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class MmTabViewIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so a child of any widget class with this id satisfies the lookup.
     */
    @NonNull
    public final View divLine;

    @NonNull
    public final LinearLayout pagerIndicatorContainer;

    private MmTabViewIndicatorBinding(@NonNull LinearLayout rootView, @NonNull View divLine,
            @NonNull LinearLayout pagerIndicatorContainer) {
        this.rootView = rootView;
        this.divLine = divLine;
        this.pagerIndicatorContainer = pagerIndicatorContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MmTabViewIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmTabViewIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mm_tab_view_indicator, parent, false);
        // Attaching is done by hand after a detached inflate, so the binding's root is the
        // inflated layout in both branches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmTabViewIndicatorBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.divLine;
            View divLine = ViewBindings.findChildViewById(rootView, id);
            if (divLine == null) {
                break missingId;
            }

            id = R.id.pager_indicator_container;
            // The lookup's generic return type is inferred from this variable. A child with this
            // id that is not a LinearLayout therefore causes a ClassCastException here rather than
            // a missing-view error.
            LinearLayout pagerIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (pagerIndicatorContainer == null) {
                break missingId;
            }

            return new MmTabViewIndicatorBinding((LinearLayout) rootView, divLine,
                    pagerIndicatorContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
