/*
 * Connects RectifyAddActivity's annotated view fields and its click handler to views found under a
 * root view. Each clickable view gets a DebouncingOnClickListener that forwards to onViewClicked.
 * The view is also kept in a field so unbind can detach the listener. unbind clears every
 * reference in both objects and may run only once.
 */
package cn.dorbetec.module.ccbim.rectify;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public class RectifyAddActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Setting it to null is what marks the bindings as cleared.
     */
    private RectifyAddActivity target;

    /**
     * These views are kept only so their click listeners can be removed in unbind. tvReviewer and
     * tvAuditor are also fields on the target as well as click sources.
     */
    private View tvReviewerView;
    private View tvAuditorView;
    private View clProblemView;
    private View clUnitView;
    private View clDateView;
    private View clPrincipalView;
    private View btnSureView;

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set when
     * this runs.
     */
    public RectifyAddActivity_ViewBinding(RectifyAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RectifyAddActivity_ViewBinding(final RectifyAddActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the view is missing or has the wrong
        // type, so the layout and the fields must stay in step.
        target.tvProblemTitle = Utils.findRequiredViewAsType(source, R.id.tv_problem_title, "field 'tvProblemTitle'", TextView.class);
        target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
        target.tvUnitTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_title, "field 'tvUnitTitle'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_date_title, "field 'tvDateTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvPrincipalTitle = Utils.findRequiredViewAsType(source, R.id.tv_principal_title, "field 'tvPrincipalTitle'", TextView.class);
        target.tvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'tvPrincipal'", TextView.class);
        target.tvReviewerTitle = Utils.findRequiredViewAsType(source, R.id.tv_reviewer_title, "field 'tvReviewerTitle'", TextView.class);
        // The view is found once, then cast into the target field and given the click listener.
        // The description string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_reviewer, "field 'tvReviewer' and method 'onViewClicked'");
        target.tvReviewer = Utils.castView(view, R.id.tv_reviewer, "field 'tvReviewer'", TextView.class);
        tvReviewerView = view;
        // The debouncing listener ignores rapid repeated taps. Every listener passes the clicked
        // view to the same onViewClicked, which dispatches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAuditorTitle = Utils.findRequiredViewAsType(source, R.id.tv_auditor_title, "field 'tvAuditorTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_auditor, "field 'tvAuditor' and method 'onViewClicked'");
        target.tvAuditor = Utils.castView(view, R.id.tv_auditor, "field 'tvAuditor'", TextView.class);
        tvAuditorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.member_recycler_view, "field 'mRecyclerView'", XRecyclerView.class);
        // These containers are bound only for clicks and have no field on the target.
        view = Utils.findRequiredView(source, R.id.cl_problem, "method 'onViewClicked'");
        clProblemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_unit, "method 'onViewClicked'");
        clUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_date, "method 'onViewClicked'");
        clDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_principal, "method 'onViewClicked'");
        clPrincipalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
        btnSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RectifyAddActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to its views. The binding's own
        // view fields are set to null afterwards, so the views can be released.
        target.tvProblemTitle = null;
        target.tvProblem = null;
        target.tvUnitTitle = null;
        target.tvUnit = null;
        target.tvDateTitle = null;
        target.tvDate = null;
        target.tvPrincipalTitle = null;
        target.tvPrincipal = null;
        target.tvReviewerTitle = null;
        target.tvReviewer = null;
        target.tvAuditorTitle = null;
        target.tvAuditor = null;
        target.mRecyclerView = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        tvReviewerView.setOnClickListener(null);
        tvReviewerView = null;
        tvAuditorView.setOnClickListener(null);
        tvAuditorView = null;
        clProblemView.setOnClickListener(null);
        clProblemView = null;
        clUnitView.setOnClickListener(null);
        clUnitView = null;
        clDateView.setOnClickListener(null);
        clDateView = null;
        clPrincipalView.setOnClickListener(null);
        clPrincipalView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
