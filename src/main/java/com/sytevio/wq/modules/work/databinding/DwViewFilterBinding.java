/*
 * Holds typed references to the views of the dw_view_filter layout, so callers do not need
 * repeated findViewById calls. An instance comes from inflate, which builds the layout and passes
 * its root to bind, or from calling bind directly on a view tree the caller already has. bind
 * looks up twelve child views by ID in a fixed order and stops at the first one that is absent.
 * Only when all twelve are found does it pass them, with the root, to the private constructor.
 * Every field is final and non-null, so an instance stays tied to the one view tree it was bound
 * to.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class DwViewFilterBinding implements ViewBinding {

    /**
     * The layout's root: the same object that was passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Each public field below points at the child with the matching ID under the root. The fields
     * are public so callers read them directly, and final so they cannot be pointed at another
     * tree.
     */
    public final TextView endtime;
    public final TextView itemApplystatus;
    public final TextView itemApplytime;
    public final TextView itemApplytype;

    public final ImageView ivClose;

    public final LinearLayout llApplystatue;
    public final LinearLayout llApplytype;

    public final RecyclerView recycleStatus;
    public final RecyclerView recycleType;

    public final RelativeLayout rlApplytime;

    public final TextView startime;
    public final TextView tvConfirm;

    /**
     * Private, so instances come only from bind, which has already rejected any missing view
     * before calling it.
     */
    private DwViewFilterBinding(
            LinearLayout rootView,
            TextView endtime,
            TextView itemApplystatus,
            TextView itemApplytime,
            TextView itemApplytype,
            ImageView ivClose,
            LinearLayout llApplystatue,
            LinearLayout llApplytype,
            RecyclerView recycleStatus,
            RecyclerView recycleType,
            RelativeLayout rlApplytime,
            TextView startime,
            TextView tvConfirm
    ) {
        this.rootView = rootView;
        this.endtime = endtime;
        this.itemApplystatus = itemApplystatus;
        this.itemApplytime = itemApplytime;
        this.itemApplytype = itemApplytype;
        this.ivClose = ivClose;
        this.llApplystatue = llApplystatue;
        this.llApplytype = llApplytype;
        this.recycleStatus = recycleStatus;
        this.recycleType = recycleType;
        this.rlApplytime = rlApplytime;
        this.startime = startime;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Returns the stored root unchanged, so inflate followed by getRoot gives the view the caller
     * must attach or display.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout parameters from a parent and is
     * attached nowhere; the caller must add it somewhere itself.
     */
    @NonNull
    public static DwViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DwViewFilterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater always gets false so that the addView below is the only attach step. A
        // non-null parent is still used to create the root's layout parameters.
        View root = inflater.inflate(R.layout.dw_view_filter, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reused for every lookup, so a failure message names the resource of the view that was
     * missing. For example, if only the startime view is absent, the first ten lookups pass and
     * the message names the startime ID. Lookups stop at the first failure, so one call reports
     * only one missing ID.
     */
    @NonNull
    public static DwViewFilterBinding bind(@NonNull View rootView) {
        int id;

        // ViewBindings.findChildViewById searches the root's children and their descendants, not
        // the root itself, and returns null when no view has the ID.
        id = R.id.endtime;
        TextView endtime = ViewBindings.findChildViewById(rootView, id);
        if (endtime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.item_applystatus;
        TextView itemApplystatus = ViewBindings.findChildViewById(rootView, id);
        if (itemApplystatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.item_applytime;
        TextView itemApplytime = ViewBindings.findChildViewById(rootView, id);
        if (itemApplytime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.item_applytype;
        TextView itemApplytype = ViewBindings.findChildViewById(rootView, id);
        if (itemApplytype == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_applystatue;
        LinearLayout llApplystatue = ViewBindings.findChildViewById(rootView, id);
        if (llApplystatue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_applytype;
        LinearLayout llApplytype = ViewBindings.findChildViewById(rootView, id);
        if (llApplytype == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.recycle_status;
        RecyclerView recycleStatus = ViewBindings.findChildViewById(rootView, id);
        if (recycleStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.recycle_type;
        RecyclerView recycleType = ViewBindings.findChildViewById(rootView, id);
        if (recycleType == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rl_applytime;
        RelativeLayout rlApplytime = ViewBindings.findChildViewById(rootView, id);
        if (rlApplytime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.startime;
        TextView startime = ViewBindings.findChildViewById(rootView, id);
        if (startime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_confirm;
        TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
        if (tvConfirm == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root must be a LinearLayout. Any other root type throws ClassCastException here,
        // after all twelve lookups have already succeeded.
        return new DwViewFilterBinding(
                (LinearLayout) rootView,
                endtime,
                itemApplystatus,
                itemApplytime,
                itemApplytype,
                ivClose,
                llApplystatue,
                llApplytype,
                recycleStatus,
                recycleType,
                rlApplytime,
                startime,
                tvConfirm
        );
    }
}
