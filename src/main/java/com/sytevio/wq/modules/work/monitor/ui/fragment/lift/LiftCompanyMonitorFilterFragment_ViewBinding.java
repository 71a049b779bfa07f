/*
 * Looks up root_view in the source view when constructed and routes its clicks to the fragment's
 * onViewClicked through a debouncing listener. unbind clears the listener and both references, and
 * calling it a second time throws IllegalStateException.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment.lift;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

public class LiftCompanyMonitorFilterFragment_ViewBinding implements Unbinder {
    private LiftCompanyMonitorFilterFragment target;

    private View rootView;

    public LiftCompanyMonitorFilterFragment_ViewBinding(final LiftCompanyMonitorFilterFragment target, View source) {
        this.target = target;

        // Fails when root_view is absent from source, with a message naming onViewClicked.
        rootView = Utils.findRequiredView(source, R.id.root_view, "method 'onViewClicked'");
        rootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        rootView.setOnClickListener(null);
        rootView = null;
    }
}
