/*
 * Connects VideoCenterProjectActivity's annotated fields and click handler to its views. Each
 * required view is looked up in the source view, cast to the field's type and assigned to the
 * target. The four clickable views get debouncing listeners that all call onViewClicked, and their
 * references are kept so unbind can detach them. unbind clears every field and listener and can
 * succeed only once.
 */
package com.sytevio.wq.modules.work.monitor.ui.videocenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

public class VideoCenterProjectActivity_ViewBinding implements Unbinder {
    private VideoCenterProjectActivity target;

    /**
     * Kept only so unbind can remove the listeners set in the constructor.
     */
    private View clHeaderView;
    private View ivTipsView;
    private View tvRefreshView;
    private View icRefreshView;

    public VideoCenterProjectActivity_ViewBinding(VideoCenterProjectActivity target) {
        // Uses the window's decor view as the source, so lookups search the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public VideoCenterProjectActivity_ViewBinding(final VideoCenterProjectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, and the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.cl_header, "field 'clHeader' and method 'onViewClicked'");
        target.clHeader = Utils.castView(view, R.id.cl_header, "field 'clHeader'", ConstraintLayout.class);
        clHeaderView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before handing the view to
        // onViewClicked, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two views are not clickable, so only the field is set and no view reference is
        // kept for unbind.
        target.tvCameraCount = Utils.findRequiredViewAsType(source, R.id.tv_camera_count, "field 'tvCameraCount'", TextView.class);
        target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh' and method 'onViewClicked'");
        target.tvRefresh = Utils.castView(view, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
        tvRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTips, "field 'ivTips' and method 'onViewClicked'");
        target.ivTips = Utils.castView(view, R.id.ivTips, "field 'ivTips'", ImageView.class);
        ivTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icRefresh, "field 'icRefresh' and method 'onViewClicked'");
        target.icRefresh = Utils.castView(view, R.id.icRefresh, "field 'icRefresh'", ImageView.class);
        icRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        VideoCenterProjectActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clHeader = null;
        target.tvCameraCount = null;
        target.tvRate = null;
        target.tvRefresh = null;
        target.ivTips = null;
        target.icRefresh = null;

        // Removing each listener drops the anonymous class's reference to the cleared target.
        clHeaderView.setOnClickListener(null);
        clHeaderView = null;
        tvRefreshView.setOnClickListener(null);
        tvRefreshView = null;
        ivTipsView.setOnClickListener(null);
        ivTipsView = null;
        icRefreshView.setOnClickListener(null);
        icRefreshView = null;
    }
}
