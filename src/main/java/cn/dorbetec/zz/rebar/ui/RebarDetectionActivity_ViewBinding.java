/*
 * Connects RebarDetectionActivity's fields to the views of its layout and routes clicks to it. The
 * constructor looks up each view by id, casts it to the field's type and, for eleven clickable
 * views, installs a debouncing listener that forwards to the single target.onViewClicked(View).
 * unbind() reverses this exactly once, clearing the activity's fields and every listener it
 * installed. Between those two calls the binding holds the target and the clickable views.
 */
package cn.dorbetec.zz.rebar.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.commonmodule.widge.TextViewRow;

import com.allen.library.SuperButton;
import com.sytevio.wq.modules.work.R;

public class RebarDetectionActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind(), which uses null as its already-cleared marker.
     */
    private RebarDetectionActivity target;

    /**
     * Each clickable view is kept here only so unbind() can remove its listener. iv_red,
     * iv_yellow, iv_green and iv_blue have no activity field, so these are their only references.
     */
    private View tvEditView;
    private View tvDateView;
    private View tvTypeView;
    private View tvSpecView;
    private View tvLevelView;
    private View btnSaveView;
    private View btnDeleteView;
    private View ivRedView;
    private View ivYellowView;
    private View ivGreenView;
    private View ivBlueView;

    /**
     * With no explicit root, views are searched from the window's decor view, so the activity's
     * content must already be set when this runs.
     */
    public RebarDetectionActivity_ViewBinding(RebarDetectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * An id missing from source, or a view of the wrong class, makes findRequiredView or castView
     * throw with the quoted field or method name in the message. A layout change that drops or
     * retypes one of these views therefore fails here at binding.
     */
    public RebarDetectionActivity_ViewBinding(final RebarDetectionActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        // The listener captures target, which is why unbind must detach it and not only null the
        // field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls this same method, so it can tell them apart only by
                // the View it is given.
                target.onViewClicked(v);
            }
        });
        // Views with no click handling are assigned with findRequiredViewAsType, which finds and
        // casts in one call.
        target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
        // show_image must be a RebarPictureView in the layout, or the cast fails.
        target.showImage = Utils.findRequiredViewAsType(source, R.id.show_image, "field 'showImage'", RebarPictureView.class);
        target.flImageContainer = Utils.findRequiredViewAsType(source, R.id.fl_image_container, "field 'flImageContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextViewRow.class);
        tvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextViewRow.class);
        tvTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_spec, "field 'tvSpec' and method 'onViewClicked'");
        target.tvSpec = Utils.castView(view, R.id.tv_spec, "field 'tvSpec'", TextViewRow.class);
        tvSpecView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
        target.tvLevel = Utils.castView(view, R.id.tv_level, "field 'tvLevel'", TextViewRow.class);
        tvLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llRebar, llWood and llPipe and the EditTexts after each are all bound up front, so the
        // layout must contain every one of them.
        target.llRebar = Utils.findRequiredViewAsType(source, R.id.ll_rebar, "field 'llRebar'", LinearLayout.class);
        target.etRebarLength = Utils.findRequiredViewAsType(source, R.id.et_rebarlength, "field 'etRebarLength'", EditText.class);
        target.etRebarWeight = Utils.findRequiredViewAsType(source, R.id.et_rebarweight, "field 'etRebarWeight'", EditText.class);
        target.llWood = Utils.findRequiredViewAsType(source, R.id.ll_wood, "field 'llWood'", LinearLayout.class);
        target.etSideLength = Utils.findRequiredViewAsType(source, R.id.et_sidelength, "field 'etSideLength'", EditText.class);
        target.etVolume = Utils.findRequiredViewAsType(source, R.id.et_volume, "field 'etVolume'", EditText.class);
        target.llPipe = Utils.findRequiredViewAsType(source, R.id.ll_pipe, "field 'llPipe'", LinearLayout.class);
        target.etPipeLength = Utils.findRequiredViewAsType(source, R.id.et_pipelenth, "field 'etPipeLength'", EditText.class);
        // btnSave and btnDelete are both bound to fields, stored for unbinding and given
        // listeners, unlike the four iv_ views below that only get a listener.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", SuperButton.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", SuperButton.class);
        btnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four views set no activity field, so the description string names only the method.
        view = Utils.findRequiredView(source, R.id.iv_red, "method 'onViewClicked'");
        ivRedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_yellow, "method 'onViewClicked'");
        ivYellowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_green, "method 'onViewClicked'");
        ivGreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_blue, "method 'onViewClicked'");
        ivBlueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RebarDetectionActivity target = this.target;
        // A second call throws instead of passing silently, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be released while the activity object still
        // exists.
        target.tvEdit = null;
        target.etCount = null;
        target.showImage = null;
        target.flImageContainer = null;
        target.tvDate = null;
        target.tvType = null;
        target.tvSpec = null;
        target.tvLevel = null;
        target.llRebar = null;
        target.etRebarLength = null;
        target.etRebarWeight = null;
        target.llWood = null;
        target.etSideLength = null;
        target.etVolume = null;
        target.llPipe = null;
        target.etPipeLength = null;
        target.btnSave = null;
        target.btnDelete = null;

        // Removing each listener drops the reference to the activity that the listener captured;
        // the stored view reference is then dropped too.
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        tvTypeView.setOnClickListener(null);
        tvTypeView = null;
        tvSpecView.setOnClickListener(null);
        tvSpecView = null;
        tvLevelView.setOnClickListener(null);
        tvLevelView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
        ivRedView.setOnClickListener(null);
        ivRedView = null;
        ivYellowView.setOnClickListener(null);
        ivYellowView = null;
        ivGreenView.setOnClickListener(null);
        ivGreenView = null;
        ivBlueView.setOnClickListener(null);
        ivBlueView = null;
    }
}
