/*
 * Gives typed access to the eleven views of the mm_violation_new layout, all under a LinearLayout
 * root. They are an EditText, two CommonImageViews, three LinearLayouts, a RelativeLayout, two
 * ScrollerGridViews and two TextViews. inflate creates the tree and delegates to bind, which
 * resolves every child by id in declaration order. The holder is built only when all eleven are
 * found. The first absent id ends the search and is turned into a NullPointerException carrying
 * its resource name, so an instance never holds a null field.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.modules.work.R;

public final class MmViolationNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editViolationContent;

    @NonNull
    public final CommonImageView ivViolationReason;

    @NonNull
    public final CommonImageView ivViolationTime;

    @NonNull
    public final LinearLayout llInspectMan;

    @NonNull
    public final LinearLayout llPicture;

    @NonNull
    public final LinearLayout llViolationTime;

    @NonNull
    public final RelativeLayout rlViolationReason;

    /**
     * The binding only stores these grid references and sets no adapter or data on them.
     */
    @NonNull
    public final ScrollerGridView scInspectMan;

    @NonNull
    public final ScrollerGridView scViolationMan;

    @NonNull
    public final TextView tvViolationReason;

    @NonNull
    public final TextView tvViolationTime;

    /**
     * Private, and called only from bind, so every instance has passed the non-null check for each
     * argument.
     */
    private MmViolationNewBinding(@NonNull LinearLayout rootView,
            @NonNull EditText editViolationContent,
            @NonNull CommonImageView ivViolationReason,
            @NonNull CommonImageView ivViolationTime,
            @NonNull LinearLayout llInspectMan, @NonNull LinearLayout llPicture,
            @NonNull LinearLayout llViolationTime,
            @NonNull RelativeLayout rlViolationReason,
            @NonNull ScrollerGridView scInspectMan,
            @NonNull ScrollerGridView scViolationMan,
            @NonNull TextView tvViolationReason,
            @NonNull TextView tvViolationTime) {
        this.rootView = rootView;
        this.editViolationContent = editViolationContent;
        this.ivViolationReason = ivViolationReason;
        this.ivViolationTime = ivViolationTime;
        this.llInspectMan = llInspectMan;
        this.llPicture = llPicture;
        this.llViolationTime = llViolationTime;
        this.rlViolationReason = rlViolationReason;
        this.scInspectMan = scInspectMan;
        this.scViolationMan = scViolationMan;
        this.tvViolationReason = tvViolationReason;
        this.tvViolationTime = tvViolationTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MmViolationNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root lacks layout params from a parent
        // until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmViolationNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root layout params suited to
        // parent but leaves it detached. The returned View is therefore the layout's own root,
        // which bind needs. The addView that follows requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.mm_violation_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmViolationNewBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id so the error can name it.
        int id;
        missingId: {
            // Each step overwrites id before its lookup, so at the break id still holds the failed
            // one. For example, if edit_violation_content and iv_violation_reason exist but
            // iv_violation_time does not, the block stops on the third check and the message names
            // iv_violation_time.
            id = R.id.edit_violation_content;
            EditText editViolationContent = ViewBindings.findChildViewById(rootView, id);
            if (editViolationContent == null) {
                break missingId;
            }

            id = R.id.iv_violation_reason;
            CommonImageView ivViolationReason = ViewBindings.findChildViewById(rootView, id);
            if (ivViolationReason == null) {
                break missingId;
            }

            id = R.id.iv_violation_time;
            CommonImageView ivViolationTime = ViewBindings.findChildViewById(rootView, id);
            if (ivViolationTime == null) {
                break missingId;
            }

            id = R.id.ll_inspect_man;
            LinearLayout llInspectMan = ViewBindings.findChildViewById(rootView, id);
            if (llInspectMan == null) {
                break missingId;
            }

            id = R.id.ll_picture;
            LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
            if (llPicture == null) {
                break missingId;
            }

            id = R.id.ll_violation_time;
            LinearLayout llViolationTime = ViewBindings.findChildViewById(rootView, id);
            if (llViolationTime == null) {
                break missingId;
            }

            id = R.id.rl_violation_reason;
            RelativeLayout rlViolationReason = ViewBindings.findChildViewById(rootView, id);
            if (rlViolationReason == null) {
                break missingId;
            }

            id = R.id.sc_inspect_man;
            // If a view with this id exists but is not a ScrollerGridView, the assignment throws
            // ClassCastException instead of reaching the missing-id path.
            ScrollerGridView scInspectMan = ViewBindings.findChildViewById(rootView, id);
            if (scInspectMan == null) {
                break missingId;
            }

            id = R.id.sc_violation_man;
            ScrollerGridView scViolationMan = ViewBindings.findChildViewById(rootView, id);
            if (scViolationMan == null) {
                break missingId;
            }

            id = R.id.tv_violation_reason;
            TextView tvViolationReason = ViewBindings.findChildViewById(rootView, id);
            if (tvViolationReason == null) {
                break missingId;
            }

            id = R.id.tv_violation_time;
            TextView tvViolationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvViolationTime == null) {
                break missingId;
            }

            return new MmViolationNewBinding((LinearLayout) rootView, editViolationContent,
                    ivViolationReason, ivViolationTime, llInspectMan, llPicture, llViolationTime,
                    rlViolationReason, scInspectMan, scViolationMan, tvViolationReason,
                    tvViolationTime);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // This line is reached only by a break, because the block otherwise ends in a return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
