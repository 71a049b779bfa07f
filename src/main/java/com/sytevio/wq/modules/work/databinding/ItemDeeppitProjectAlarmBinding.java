/*
 * Binds item_deeppit_project_alarm, a ConstraintLayout item with six TextViews. The inflate
 * methods build the tree and pass its root to bind. bind looks up the six children by id in the
 * order their fields are declared, and only when all are found does it call the private
 * constructor. The first missing child stops the lookups and is named in a NullPointerException.
 * The resulting object just holds the found views for callers to fill in.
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

public final class ItemDeeppitProjectAlarmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAlarmContent;

    /**
     * A separate view from tvAlarmContent. Both are required, so a layout that keeps only one of
     * them fails to bind.
     */
    @NonNull
    public final TextView tvAlarmContentLabel;

    @NonNull
    public final TextView tvMonitorItem;

    @NonNull
    public final TextView tvRecentAlarm;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemDeeppitProjectAlarmBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAlarmContent, @NonNull TextView tvAlarmContentLabel,
            @NonNull TextView tvMonitorItem, @NonNull TextView tvRecentAlarm,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvAlarmContent = tvAlarmContent;
        this.tvAlarmContentLabel = tvAlarmContentLabel;
        this.tvMonitorItem = tvMonitorItem;
        this.tvRecentAlarm = tvRecentAlarm;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeeppitProjectAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params from the layout file are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeeppitProjectAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; attaching is done by addView below. That
        // call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_deeppit_project_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeeppitProjectAlarmBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.tvAlarmContent;
            // tvAlarmContent is checked before tvAlarmContentLabel, so if both are absent the
            // message names tvAlarmContent.
            TextView tvAlarmContent = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmContent == null) {
                break missingId;
            }

            id = R.id.tvAlarmContentLabel;
            TextView tvAlarmContentLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmContentLabel == null) {
                break missingId;
            }

            id = R.id.tvMonitorItem;
            TextView tvMonitorItem = ViewBindings.findChildViewById(rootView, id);
            if (tvMonitorItem == null) {
                break missingId;
            }

            id = R.id.tvRecentAlarm;
            TextView tvRecentAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentAlarm == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemDeeppitProjectAlarmBinding((ConstraintLayout) rootView, tvAlarmContent,
                    tvAlarmContentLabel, tvMonitorItem, tvRecentAlarm, tvTime, tvTitle);
        }
        // The exception type is NullPointerException, so code that wants to recover from a
        // mismatched layout must catch that type. The message carries a name of the form
        // package:id/tvTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
