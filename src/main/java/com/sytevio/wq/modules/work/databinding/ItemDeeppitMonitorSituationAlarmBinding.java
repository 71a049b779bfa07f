/*
 * Binds item_deeppit_monitor_situation_alarm, a layout whose root is itself a single TextView.
 * bind does no child lookup: it casts the root and stores it twice, as rootView and as tvTitle.
 * Both fields therefore refer to the same object, and text set through either shows on the item.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytevio.wq.modules.work.R;

public final class ItemDeeppitMonitorSituationAlarmBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTitle;

    private ItemDeeppitMonitorSituationAlarmBinding(@NonNull TextView rootView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeeppitMonitorSituationAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeeppitMonitorSituationAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_deeppit_monitor_situation_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeeppitMonitorSituationAlarmBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not checked at run time. Without this check, casting null
        // would succeed and the binding would hold null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with a ClassCastException if the root is not a TextView. No id lookup is made, so
        // the root's id does not matter.
        TextView tvTitle = (TextView) rootView;

        return new ItemDeeppitMonitorSituationAlarmBinding((TextView) rootView, tvTitle);
    }
}
