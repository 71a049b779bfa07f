/*
 * Binds the pi_positivenegative_date_headview layout to typed fields. The layout is a LinearLayout
 * root holding a nested LinearLayout llDate and a TextView tvDate. inflate produces the views and
 * passes the root to bind, which finds both children or throws before anything is constructed.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class PiPositivenegativeDateHeadviewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llDate;

    public final TextView tvDate;

    private PiPositivenegativeDateHeadviewBinding(LinearLayout rootView, LinearLayout llDate, TextView tvDate) {
        this.rootView = rootView;
        this.llDate = llDate;
        this.tvDate = tvDate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the caller places the returned
     * root itself.
     */
    public static PiPositivenegativeDateHeadviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PiPositivenegativeDateHeadviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.pi_positivenegative_date_headview, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static PiPositivenegativeDateHeadviewBinding bind(View rootView) {
        int id;
        missingId: {
            // llDate is looked up first, so when both children are missing the error names llDate.
            // id is updated before each lookup, so the error path always reports the one that
            // failed.
            id = R.id.llDate;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            // The root itself is cast to LinearLayout; it is a separate view from llDate, which is
            // a child found by ID.
            return new PiPositivenegativeDateHeadviewBinding((LinearLayout) rootView, llDate, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
