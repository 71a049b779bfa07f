/*
 * Binds the ac_mm_maintain layout to typed final fields for ten children of a LinearLayout root: a
 * FrameLayout, two CommonImageView, four LinearLayout, a ScrollView and two TextView. The two
 * inflate methods both hand the new root to bind. bind looks each child up by id in a fixed order
 * and builds the instance only when every one is present. The first id found missing is named in a
 * NullPointerException, and the remaining lookups are skipped.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class AcMmMaintainBinding implements ViewBinding {
    /**
     * The same object as the view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CommonImageView ivMaintainTime;

    @NonNull
    public final CommonImageView ivMaintainTimes;

    @NonNull
    public final LinearLayout llHead;

    @NonNull
    public final LinearLayout llMaintainTime;

    @NonNull
    public final LinearLayout llMaintainTimes;

    @NonNull
    public final LinearLayout llPicture;

    @NonNull
    public final ScrollView svBase;

    @NonNull
    public final TextView tvMaintainTime;

    @NonNull
    public final TextView tvMaintainTimes;

    private AcMmMaintainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
            @NonNull CommonImageView ivMaintainTime, @NonNull CommonImageView ivMaintainTimes,
            @NonNull LinearLayout llHead, @NonNull LinearLayout llMaintainTime,
            @NonNull LinearLayout llMaintainTimes, @NonNull LinearLayout llPicture,
            @NonNull ScrollView svBase, @NonNull TextView tvMaintainTime,
            @NonNull TextView tvMaintainTimes) {
        // Fields are final and set only here, so a binding keeps the views it was built with.
        this.rootView = rootView;
        this.container = container;
        this.ivMaintainTime = ivMaintainTime;
        this.ivMaintainTimes = ivMaintainTimes;
        this.llHead = llHead;
        this.llMaintainTime = llMaintainTime;
        this.llMaintainTimes = llMaintainTimes;
        this.llPicture = llPicture;
        this.svBase = svBase;
        this.tvMaintainTime = tvMaintainTime;
        this.tvMaintainTimes = tvMaintainTimes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcMmMaintainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
        // view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcMmMaintainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. Attaching here would make inflate return the
        // parent, and bind would then look for the children from the wrong view.
        View root = inflater.inflate(R.layout.ac_mm_maintain, parent, false);
        // With attachToParent true the parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcMmMaintainBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be reported by name.
        int id;
        // Each failed lookup jumps past the return to the throw after this block, so the throw is
        // reached only on a missing view. A missing ll_picture leaves id at R.id.ll_picture after
        // seven checks, and svBase and the two TextViews are never sought.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_maintain_time;
            CommonImageView ivMaintainTime = ViewBindings.findChildViewById(rootView, id);
            if (ivMaintainTime == null) {
                break missingId;
            }

            id = R.id.iv_maintain_times;
            CommonImageView ivMaintainTimes = ViewBindings.findChildViewById(rootView, id);
            if (ivMaintainTimes == null) {
                break missingId;
            }

            id = R.id.llHead;
            LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
            if (llHead == null) {
                break missingId;
            }

            id = R.id.ll_maintain_time;
            LinearLayout llMaintainTime = ViewBindings.findChildViewById(rootView, id);
            if (llMaintainTime == null) {
                break missingId;
            }

            id = R.id.ll_maintain_times;
            LinearLayout llMaintainTimes = ViewBindings.findChildViewById(rootView, id);
            if (llMaintainTimes == null) {
                break missingId;
            }

            id = R.id.ll_picture;
            LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
            if (llPicture == null) {
                break missingId;
            }

            id = R.id.svBase;
            ScrollView svBase = ViewBindings.findChildViewById(rootView, id);
            if (svBase == null) {
                break missingId;
            }

            id = R.id.tv_maintain_time;
            TextView tvMaintainTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMaintainTime == null) {
                break missingId;
            }

            id = R.id.tv_maintain_times;
            TextView tvMaintainTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvMaintainTimes == null) {
                break missingId;
            }

            // Needs the bound view to be a LinearLayout; another root type throws
            // ClassCastException here.
            return new AcMmMaintainBinding((LinearLayout) rootView, container, ivMaintainTime,
                    ivMaintainTimes, llHead, llMaintainTime, llMaintainTimes, llPicture, svBase,
                    tvMaintainTime, tvMaintainTimes);
        }
        // id holds the first missing id from the order above. getResourceName turns it into its
        // full name for the message, and the NullPointerException marks a required child as
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
