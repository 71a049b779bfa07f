/*
 * Wraps a layout whose LinearLayout root holds one required TextView, exposed as tvTest. Both
 * inflate overloads inflate the layout and hand the root to bind, which looks up the TextView by
 * id and throws, naming the id, if it is absent.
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

public final class CcbimActivityBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvTest;

    private CcbimActivityBinding(LinearLayout rootView, TextView tvTest) {
        this.rootView = rootView;
        this.tvTest = tvTest;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CcbimActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CcbimActivityBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is applied by hand below, so bind always receives the inflated root.
        // parent must be non-null when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.ccbim_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CcbimActivityBinding bind(View rootView) {
        int id = R.id.tvTest;
        TextView tvTest = ViewBindings.findChildViewById(rootView, id);
        if (tvTest == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
        return new CcbimActivityBinding((LinearLayout) rootView, tvTest);
    }

}
