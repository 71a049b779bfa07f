/*
 * Connects fifteen views of a project-detail layout to a fragment's single click handler, and
 * later disconnects them. The constructor looks up each view by resource id in the given root,
 * keeps it in a field and attaches a debouncing listener that forwards the clicked view to
 * target.onViewClicked. The fragment is expected to tell the views apart by the view it receives.
 * unbind is the only exit: it may run once, after construction, and drops the fragment and every
 * listener so the views no longer reach it.
 */
package cn.dorbetec.commonmodule.change.ft;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.contactmodule.R;

/**
 * Implements Butterknife's Unbinder, so the holder of this object can release the bindings through
 * unbind without knowing the view list.
 */
public class ProjectDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses this field as its "already cleared"
     * marker.
     */
    private ProjectDetailFragment target;
    /**
     * This and each field below keeps a bound view only so unbind can clear that view's listener.
     * All fifteen are nulled together in unbind.
     */
    private View ivLogo;
    private View tvQrCode;
    private View tvDept;
    private View tvManager;
    private View tvType;
    private View stvLocation;
    private View location;
    private View tvSecondType;
    private View tvStatus;
    private View tvScale;
    private View tvMember;
    private View tvAddMember;
    private View tvPlug;
    private View tvAddPlug;
    private View tvDelete;

    /**
     * source is the root view searched for every id. A lookup that finds nothing throws from
     * Utils.findRequiredView, so construction stops at that view and no binder is returned.
     */
    public ProjectDetailFragment_ViewBinding(final ProjectDetailFragment target, View source) {
        this.target = target;
        View view;
        // The description string is used only in the exception message Butterknife raises when
        // R.id.iv_logo is absent from source.
        view =  Utils.findRequiredView(source,R.id.iv_logo,"method 'onViewClicked'");
        this.ivLogo = view;
        // Butterknife's DebouncingOnClickListener shares one enabled flag across all its
        // instances. A second click on any bound view is dropped until the main thread runs the
        // re-enable it posts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the final constructor parameter, not the field, so nulling the field in
                // unbind does not free the fragment from this listener; only clearing the listener
                // does.
                target.onViewClicked(v);
            }
        });

        view =  Utils.findRequiredView(source,R.id.tv_qrCode,"method 'onViewClicked'");
        this.tvQrCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view =  Utils.findRequiredView(source,R.id.tv_dept,"method 'onViewClicked'");
        this.tvDept = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view =  Utils.findRequiredView(source,R.id.tv_manager,"method 'onViewClicked'");
        this.tvManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view =  Utils.findRequiredView(source,R.id.tv_type,"method 'onViewClicked'");
        this.tvType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view =  Utils.findRequiredView(source,R.id.stv_location,"method 'onViewClicked'");
        this.stvLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // This view is bound the same way as the rest, even though its id has no prefix like tv_
        // or stv_.
        view =  Utils.findRequiredView(source,R.id.location,"method 'onViewClicked'");
        this.location = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view =  Utils.findRequiredView(source,R.id.tv_second_type,"method 'onViewClicked'");
        this.tvSecondType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view =  Utils.findRequiredView(source,R.id.tv_status,"method 'onViewClicked'");
        this.tvStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view =  Utils.findRequiredView(source,R.id.tv_scale,"method 'onViewClicked'");
        this.tvScale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view =  Utils.findRequiredView(source,R.id.tv_member,"method 'onViewClicked'");
        this.tvMember = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view =  Utils.findRequiredView(source,R.id.tv_add_member,"method 'onViewClicked'");
        this.tvAddMember = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view =  Utils.findRequiredView(source,R.id.tv_plug,"method 'onViewClicked'");
        this.tvPlug = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view =  Utils.findRequiredView(source,R.id.tv_add_plug,"method 'onViewClicked'");
        this.tvAddPlug = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Last lookup; all fifteen listeners are set only if every id before this one was found.
        view =  Utils.findRequiredView(source,R.id.tv_delete,"method 'onViewClicked'");
        this.tvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    /**
     * After this returns, both the fragment and the views can be collected without holding each
     * other through this binder.
     */
    @Override
    public void unbind() {
        // A second call throws instead of running again. On that call the view fields are already
        // null and setOnClickListener would fail on them.
        if(null == target) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a failure later in this method still marks the bindings as released.
        target = null;
        // Removing the listener drops the anonymous class and the fragment it captured. Nulling
        // the field then drops this binder's hold on the view.
        ivLogo.setOnClickListener(null);
        ivLogo = null;
        tvQrCode.setOnClickListener(null);
        tvQrCode = null;
        tvDept.setOnClickListener(null);
        tvDept = null;
        tvManager.setOnClickListener(null);
        tvManager = null;
        tvType.setOnClickListener(null);
        tvType = null;
        stvLocation.setOnClickListener(null);
        stvLocation = null;
        location.setOnClickListener(null);
        location = null;
        tvSecondType.setOnClickListener(null);
        tvSecondType = null;
        tvStatus.setOnClickListener(null);
        tvStatus = null;
        tvScale.setOnClickListener(null);
        tvScale = null;
        tvMember.setOnClickListener(null);
        tvMember = null;
        tvAddMember.setOnClickListener(null);
        tvAddMember = null;
        tvPlug.setOnClickListener(null);
        tvPlug = null;
        tvAddPlug.setOnClickListener(null);
        tvAddPlug = null;
        tvDelete.setOnClickListener(null);
        // Each pair clears a view's listener before nulling its field, because the field is the
        // only way to reach that view here.
        tvDelete = null;
    }
}
