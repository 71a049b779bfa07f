/*
 * View binding for ac_mm_wall, which wraps a LinearLayout root around eighteen required child
 * views: three CommonImageViews, a FrameLayout container, a ScrollView, eight LinearLayouts and
 * five TextViews. inflate creates the layout detached, attaches it to the parent only on request
 * and then calls bind. bind performs eighteen id lookups in declaration order and throws at the
 * first one that comes back null. The constructor is private and is called only after every lookup
 * has succeeded, so each public field is non-null for the life of the object.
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

public final class AcMmWallBinding implements ViewBinding {
    /**
     * Kept private; getRoot exposes it typed as LinearLayout, the same type bind casts the root
     * to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    /**
     * The generic lookup casts its result to the declared field type, so a view of another class
     * under one of these ids would fail with ClassCastException at the assignment in bind.
     */
    @NonNull
    public final CommonImageView ivWallNo;

    @NonNull
    public final CommonImageView ivWallPosition;

    @NonNull
    public final CommonImageView ivWallSurplus;

    @NonNull
    public final LinearLayout llHead;

    @NonNull
    public final LinearLayout llPic1;

    @NonNull
    public final LinearLayout llPicture1;

    /**
     * The ll_wall_* holders and the tv_wall_* texts are separate fields. bind looks up all the
     * holders before any of the texts, so when both a holder and a text are missing, the holder's
     * id is the one reported.
     */
    @NonNull
    public final LinearLayout llWallNo;

    @NonNull
    public final LinearLayout llWallPosition;

    @NonNull
    public final LinearLayout llWallSurplus;

    @NonNull
    public final LinearLayout llWallTime;

    @NonNull
    public final LinearLayout llWallTimeNext;

    @NonNull
    public final ScrollView svBase;

    @NonNull
    public final TextView tvWallNo;

    @NonNull
    public final TextView tvWallPosition;

    @NonNull
    public final TextView tvWallSurplus;

    @NonNull
    public final TextView tvWallTime;

    @NonNull
    public final TextView tvWallTimeNext;

    private AcMmWallBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
            @NonNull CommonImageView ivWallNo, @NonNull CommonImageView ivWallPosition,
            @NonNull CommonImageView ivWallSurplus, @NonNull LinearLayout llHead,
            @NonNull LinearLayout llPic1, @NonNull LinearLayout llPicture1,
            @NonNull LinearLayout llWallNo, @NonNull LinearLayout llWallPosition,
            @NonNull LinearLayout llWallSurplus, @NonNull LinearLayout llWallTime,
            @NonNull LinearLayout llWallTimeNext, @NonNull ScrollView svBase,
            @NonNull TextView tvWallNo, @NonNull TextView tvWallPosition,
            @NonNull TextView tvWallSurplus, @NonNull TextView tvWallTime,
            @NonNull TextView tvWallTimeNext) {
        this.rootView = rootView;
        this.container = container;
        this.ivWallNo = ivWallNo;
        this.ivWallPosition = ivWallPosition;
        this.ivWallSurplus = ivWallSurplus;
        this.llHead = llHead;
        this.llPic1 = llPic1;
        this.llPicture1 = llPicture1;
        this.llWallNo = llWallNo;
        this.llWallPosition = llWallPosition;
        this.llWallSurplus = llWallSurplus;
        this.llWallTime = llWallTime;
        this.llWallTimeNext = llWallTimeNext;
        this.svBase = svBase;
        this.tvWallNo = tvWallNo;
        this.tvWallPosition = tvWallPosition;
        this.tvWallSurplus = tvWallSurplus;
        this.tvWallTime = tvWallTime;
        this.tvWallTimeNext = tvWallTimeNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcMmWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcMmWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that root is the layout's own top view. With
        // attachToParent true, the caller must pass a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.ac_mm_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcMmWallBinding bind(@NonNull View rootView) {
        int id;
        // id is rewritten before each search and is what the error message uses, so each
        // assignment has to stay ahead of its findChildViewById call for the reported name to be
        // correct.
        missingId: {
            id = R.id.container;
            // Lookups start from the direct children of rootView and search their subtrees,
            // returning the first match in child order. A second view with the same id in a later
            // child is not returned once an earlier child has matched.
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The three image lookups come right after container, so a missing iv_wall_position is
            // reported only if container and iv_wall_no were both found.
            id = R.id.iv_wall_no;
            CommonImageView ivWallNo = ViewBindings.findChildViewById(rootView, id);
            if (ivWallNo == null) {
                break missingId;
            }

            id = R.id.iv_wall_position;
            CommonImageView ivWallPosition = ViewBindings.findChildViewById(rootView, id);
            if (ivWallPosition == null) {
                break missingId;
            }

            id = R.id.iv_wall_surplus;
            CommonImageView ivWallSurplus = ViewBindings.findChildViewById(rootView, id);
            if (ivWallSurplus == null) {
                break missingId;
            }

            id = R.id.llHead;
            LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
            if (llHead == null) {
                break missingId;
            }

            id = R.id.llPic1;
            LinearLayout llPic1 = ViewBindings.findChildViewById(rootView, id);
            if (llPic1 == null) {
                break missingId;
            }

            id = R.id.llPicture1;
            LinearLayout llPicture1 = ViewBindings.findChildViewById(rootView, id);
            if (llPicture1 == null) {
                break missingId;
            }

            id = R.id.ll_wall_no;
            LinearLayout llWallNo = ViewBindings.findChildViewById(rootView, id);
            if (llWallNo == null) {
                break missingId;
            }

            id = R.id.ll_wall_position;
            LinearLayout llWallPosition = ViewBindings.findChildViewById(rootView, id);
            if (llWallPosition == null) {
                break missingId;
            }

            id = R.id.ll_wall_surplus;
            LinearLayout llWallSurplus = ViewBindings.findChildViewById(rootView, id);
            if (llWallSurplus == null) {
                break missingId;
            }

            id = R.id.ll_wall_time;
            LinearLayout llWallTime = ViewBindings.findChildViewById(rootView, id);
            if (llWallTime == null) {
                break missingId;
            }

            id = R.id.ll_wall_time_next;
            LinearLayout llWallTimeNext = ViewBindings.findChildViewById(rootView, id);
            if (llWallTimeNext == null) {
                break missingId;
            }

            // svBase is searched only after all eight LinearLayouts, so its absence is reported
            // only when none of those failed first.
            id = R.id.svBase;
            ScrollView svBase = ViewBindings.findChildViewById(rootView, id);
            if (svBase == null) {
                break missingId;
            }

            id = R.id.tv_wall_no;
            TextView tvWallNo = ViewBindings.findChildViewById(rootView, id);
            if (tvWallNo == null) {
                break missingId;
            }

            id = R.id.tv_wall_position;
            TextView tvWallPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvWallPosition == null) {
                break missingId;
            }

            id = R.id.tv_wall_surplus;
            TextView tvWallSurplus = ViewBindings.findChildViewById(rootView, id);
            if (tvWallSurplus == null) {
                break missingId;
            }

            id = R.id.tv_wall_time;
            TextView tvWallTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWallTime == null) {
                break missingId;
            }

            id = R.id.tv_wall_time_next;
            TextView tvWallTimeNext = ViewBindings.findChildViewById(rootView, id);
            if (tvWallTimeNext == null) {
                break missingId;
            }

            // The argument order must match the private constructor's parameter order. Several
            // neighbours share a type, so a swap, for example of llWallTime and llWallTimeNext,
            // would still compile but bind the wrong views.
            return new AcMmWallBinding((LinearLayout) rootView, container, ivWallNo, ivWallPosition,
                    ivWallSurplus, llHead, llPic1, llPicture1, llWallNo, llWallPosition,
                    llWallSurplus, llWallTime, llWallTimeNext, svBase, tvWallNo, tvWallPosition,
                    tvWallSurplus, tvWallTime, tvWallTimeNext);
        }
        // getResourceName yields the package-qualified name of the missing id for the message, and
        // throws Resources.NotFoundException if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
