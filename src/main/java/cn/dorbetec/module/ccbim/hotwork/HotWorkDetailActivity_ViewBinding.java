/*
 * Connects HotWorkDetailActivity's view fields to the views in its layout, and sends clicks on
 * five of those views to the activity's single onViewClicked handler. The constructor looks up
 * each view by resource id under a root view and casts it into the matching field. For each
 * clickable view it also keeps its own reference, so the listener can be removed later. unbind
 * reverses this: it runs at most once per instance, nulls every field it set and removes every
 * listener it installed.
 */
package cn.dorbetec.module.ccbim.hotwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.sytevio.wq.modules.work.R;

public class HotWorkDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the bindings. unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private HotWorkDetailActivity target;

    /**
     * Views that were given a click listener. They are kept here so unbind can remove the
     * listeners after the activity's own fields are nulled.
     */
    private View tvTaskDetailView;
    private View tvTaskProgressView;
    private View tvTaskCheckView;
    private View tvRefuseView;
    private View tvSureView;

    public HotWorkDetailActivity_ViewBinding(HotWorkDetailActivity target) {
        // Uses the window's decor view as the lookup root, so every bound id must exist somewhere
        // in the activity's view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public HotWorkDetailActivity_ViewBinding(final HotWorkDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
        // missing. The AsType variant also fails if the view is not of the given class. A layout
        // change therefore fails here at bind time rather than as a null later on.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", SuperButton.class);
        // Reused for each clickable view: the view is fetched once, cast into its field, stored
        // for unbind, then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_task_detail, "field 'tvTaskDetail' and method 'onViewClicked'");
        target.tvTaskDetail = Utils.castView(view, R.id.tv_task_detail, "field 'tvTaskDetail'", TextView.class);
        tvTaskDetailView = view;
        // The debouncing listener drops rapid repeat taps, so one tap calls onViewClicked once.
        // All five clickable views share that handler, which must tell them apart by the view it
        // is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_task_progress, "field 'tvTaskProgress' and method 'onViewClicked'");
        target.tvTaskProgress = Utils.castView(view, R.id.tv_task_progress, "field 'tvTaskProgress'", TextView.class);
        tvTaskProgressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_task_check, "field 'tvTaskCheck' and method 'onViewClicked'");
        target.tvTaskCheck = Utils.castView(view, R.id.tv_task_check, "field 'tvTaskCheck'", TextView.class);
        tvTaskCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three line views are bound as plain View, with no type check and no listener.
        target.lineTaskDetail = Utils.findRequiredView(source, R.id.line_task_detail, "field 'lineTaskDetail'");
        target.lineTaskProgress = Utils.findRequiredView(source, R.id.line_task_progress, "field 'lineTaskProgress'");
        target.lineTaskCheck = Utils.findRequiredView(source, R.id.line_task_check, "field 'lineTaskCheck'");
        target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_refunse, "field 'tvRefunse' and method 'onViewClicked'");
        target.tvRefunse = Utils.castView(view, R.id.tv_refunse, "field 'tvRefunse'", TextView.class);
        tvRefuseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HotWorkDetailActivity target = this.target;
        // A second call fails at once instead of reaching the listener views below, which the
        // first call already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.ivPhoto = null;
        target.tvName = null;
        target.tvDate = null;
        target.btnStatus = null;
        target.tvTaskDetail = null;
        target.tvTaskProgress = null;
        target.tvTaskCheck = null;
        target.lineTaskDetail = null;
        target.lineTaskProgress = null;
        target.lineTaskCheck = null;
        target.clBottom = null;
        target.tvRefunse = null;
        target.tvSure = null;

        // Listeners are removed before the references are dropped because each anonymous listener
        // captures target. Left attached, they would let the views keep the activity reachable.
        tvTaskDetailView.setOnClickListener(null);
        tvTaskDetailView = null;
        tvTaskProgressView.setOnClickListener(null);
        tvTaskProgressView = null;
        tvTaskCheckView.setOnClickListener(null);
        tvTaskCheckView = null;
        tvRefuseView.setOnClickListener(null);
        tvRefuseView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
