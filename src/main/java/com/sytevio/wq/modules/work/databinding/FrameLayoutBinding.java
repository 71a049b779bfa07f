package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.wq.modules.work.R;

public final class FrameLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding for the included toolbar, not a View; its child views are reached through
     * it.
     */
    @NonNull
    public final CommonToolbarNewPagerBinding commonToolbar;

    @NonNull
    public final FrameLayout frameLayout;

    private FrameLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CommonToolbarNewPagerBinding commonToolbar,
            @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.commonToolbar = commonToolbar;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is added below only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.frame_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameLayoutBinding bind(@NonNull View rootView) {
        int id;
        // common_toolbar is checked before frameLayout, and id keeps the first id that was not
        // found.
        missingId: {
            id = R.id.common_toolbar;
            View commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            // The toolbar is wrapped before frameLayout is looked up, so any exception from the
            // nested bind propagates before the second check.
            CommonToolbarNewPagerBinding binding_commonToolbar = CommonToolbarNewPagerBinding.bind(commonToolbar);

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FrameLayoutBinding((LinearLayout) rootView, binding_commonToolbar,
                    frameLayout);
        }
        // The failed id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
