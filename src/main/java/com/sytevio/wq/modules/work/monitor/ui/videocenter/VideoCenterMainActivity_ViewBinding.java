/*
 * Binds VideoCenterMainActivity's annotated fields and click handlers to views in a layout. The
 * constructor looks up each view by id, assigns it to the activity's field, and routes clicks on
 * cl_header, tv_area and tv_sort to onViewClicked. unbind reverses this by nulling the activity's
 * fields and removing those listeners. It may be called only once per binding.
 */
package com.sytevio.wq.modules.work.monitor.ui.videocenter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.commonmodule.widge.PmsEditText;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sytevio.wq.modules.work.R;

public class VideoCenterMainActivity_ViewBinding implements Unbinder {

    private VideoCenterMainActivity target;

    /**
     * These three views are kept so unbind can detach their click listeners.
     */
    private View clHeaderView;
    private View tvAreaView;
    private View tvSortView;


    public VideoCenterMainActivity_ViewBinding(VideoCenterMainActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }


    public VideoCenterMainActivity_ViewBinding(final VideoCenterMainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails, using the given description, when the id is not in the layout.
        // castView checks the type expected by the field.
        view = Utils.findRequiredView(source, R.id.cl_header, "field 'clHeader' and method 'onViewClicked'");
        target.clHeader = Utils.castView(view,  R.id.cl_header, "field 'clHeader'", ConstraintLayout.class);
        this.clHeaderView = view;
        // The debouncing listener drops a second click delivered before the first has been
        // handled, and forwards the rest to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvCount = Utils.findRequiredViewAsType(source,  R.id.tv_count, "field 'tvCount'", TextView.class);

        target.tvProjectCount = Utils.findRequiredViewAsType(source,  R.id.tv_project_count, "field 'tvProjectCount'", TextView.class);

        target.tvProjectRate = Utils.findRequiredViewAsType(source,  R.id.tv_project_rate, "field 'tvProjectRate'", TextView.class);

        target.tvProjectRateDesc = Utils.findRequiredViewAsType(source,  R.id.tv_project_rate_desc, "field 'tvProjectRateDesc'", TextView.class);

        target.headLayout = Utils.findRequiredViewAsType(source,  R.id.headLayout, "field 'headLayout'", CollapsingToolbarLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = Utils.castView(view,  R.id.tv_area, "field 'tvArea'", TextView.class);
        this.tvAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
        target.tvSort = Utils.castView(view,  R.id.tv_sort, "field 'tvSort'", TextView.class);
        this.tvSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.etSearch = Utils.findRequiredViewAsType(source,  R.id.et_search, "field 'etSearch'", PmsEditText.class);

    }


    @Override
    public void unbind() {
        VideoCenterMainActivity target = this.target;
        // Clearing target first means a second unbind finds null and throws instead of clearing
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.clHeader = null;
        target.tvCount = null;
        target.tvProjectCount = null;
        target.tvProjectRate = null;
        target.tvProjectRateDesc = null;
        target.headLayout = null;
        target.tvArea = null;
        target.tvSort = null;
        target.etSearch = null;


        // Removing the listeners drops their references to the activity held through the captured
        // target.
        this.clHeaderView.setOnClickListener(null);
        this.clHeaderView = null;

        this.tvAreaView.setOnClickListener(null);
        this.tvAreaView = null;

        this.tvSortView.setOnClickListener(null);
        this.tvSortView = null;

    }
}
