/*
 * Binds the TabViewIndicator and HackyViewPager children of the ac_mm_maintenance layout, found by
 * id under a LinearLayout root, to final fields. Both inflate methods end in bind, which builds
 * the instance only when both views are present and otherwise throws a NullPointerException naming
 * the missing id.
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

import com.sytevio.wq.component.view.TabViewIndicator;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

public final class AcMmMaintenanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabViewIndicator ivIndicator;

    @NonNull
    public final HackyViewPager vp;

    private AcMmMaintenanceBinding(@NonNull LinearLayout rootView,
            @NonNull TabViewIndicator ivIndicator, @NonNull HackyViewPager vp) {
        this.rootView = rootView;
        this.ivIndicator = ivIndicator;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcMmMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcMmMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attachToParent is true, so the returned view is the new root
        // and not the parent. A true flag then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.ac_mm_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcMmMaintenanceBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be reported by name.
        int id;
        // If ivIndicator is missing, the break leaves id at R.id.ivIndicator and vp is never
        // looked up.
        missingId: {
            id = R.id.ivIndicator;
            TabViewIndicator ivIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicator == null) {
                break missingId;
            }

            id = R.id.vp;
            HackyViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not a LinearLayout.
            return new AcMmMaintenanceBinding((LinearLayout) rootView, ivIndicator, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
