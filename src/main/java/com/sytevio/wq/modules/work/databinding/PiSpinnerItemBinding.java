/*
 * Binds pi_spinner_item, whose root is a TextView, so the root and tvTitle are the same view.
 * inflate delegates to bind, which does no ID lookups and only checks for null before casting.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sytevio.wq.modules.work.R;

public final class PiSpinnerItemBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView tvTitle;

    private PiSpinnerItemBinding(TextView rootView, TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static PiSpinnerItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PiSpinnerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.pi_spinner_item, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static PiSpinnerItemBinding bind(View rootView) {
        // A null root is rejected up front with the message rootView. A non-null root that is not
        // a TextView fails the cast below with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the title view
        TextView tvTitle = (TextView) rootView;
        // Both fields receive the same reference, so getRoot() and tvTitle are the same object in
        // every instance, and text set on either shows in the one view.
        return new PiSpinnerItemBinding((TextView) rootView, tvTitle);
    }
}
