/*
 * Compound view offering two mutually exclusive visibility options, partners or task members only,
 * each backed by a checkbox tagged with its TUserPrivacy order value. Tapping an option row checks
 * its box, clears the other and fires the optional dismiss callback. setChecked preselects a box
 * from a stored value, and getChecd reads the choice back as that same order value.
 */
package cn.dorbetec.module.ccbim.task.assist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import cn.dorbetec.module.ccbim.data.enums.TUserPrivacy;

import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.service.OnDismiss;

@SuppressLint("InflateParams")
public class VisableView extends LinearLayout implements View.OnClickListener {

    private Context ctx;
    private CheckBox cbParterner;
    private CheckBox cbTaskMemOnly;
    /**
     * Callback run after each option tap; it may stay null.
     */
    private OnDismiss dismiss;
    
    public VisableView(Context context) {
        this(context, null);
    }

    public VisableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        initView();
    }

    public void initView() {
        View v = LayoutInflater.from(ctx).inflate(
                R.layout.ccbim_view_visiable, null);
        if (v != null) {
            // Clicks are bound to the option rows rather than to the checkboxes, so tapping
            // anywhere on a row selects that option.
            ViewUtils.bindClickListenerOnViews(v, this, R.id.ll_parterner, R.id.ll_taskmenonly);
            cbParterner = (CheckBox) v.findViewById(R.id.cb_parterner);
            // The tag carries the privacy value that getChecd returns, tying each box to its enum
            // constant.
            cbParterner.setTag(TUserPrivacy.VISUAL_PARTNER.order());
            cbTaskMemOnly = (CheckBox) v.findViewById(R.id.cb_taskmenonly);
            cbTaskMemOnly.setTag(TUserPrivacy.VISUAL_TASK_MEM.order());
        }
        // The layout was inflated without a parent, so it is added here with explicit full-size
        // params.
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
    }
    
    public void setChecked(Integer privacy) {
        if (null == privacy) {
            return;
        }
        // A value matching neither option leaves both boxes as they were.
        if (privacy == TUserPrivacy.VISUAL_PARTNER.order()) {
            cbParterner.setChecked(true);
            cbTaskMemOnly.setChecked(false);
        } else if (privacy == TUserPrivacy.VISUAL_TASK_MEM.order()) {
            cbTaskMemOnly.setChecked(true);
            cbParterner.setChecked(false);
        }
    }
    
    public Integer getChecd() {
        // Partner wins if both boxes are checked; if neither is checked, the result is 0.
        if (cbParterner.isChecked()) {
            return (Integer)cbParterner.getTag();
        }
        if (cbTaskMemOnly.isChecked()) {
            return (Integer)cbTaskMemOnly.getTag();
        }
        return 0;
    }
    
    public void setDismiss(OnDismiss dismiss) {
        this.dismiss = dismiss;
    }
    
    @Override
    public void onClick(View v) {
        // Clicks are ignored unless both checkboxes were found during initView.
        if (null == cbParterner || null == cbTaskMemOnly) {
            return;
        }
        if (v.getId() == R.id.ll_parterner) {
            cbParterner.setChecked(true);
            cbTaskMemOnly.setChecked(false);
            if (null != dismiss) {
                dismiss.dismiss();
            }
        } else if (v.getId() == R.id.ll_taskmenonly) {
            cbTaskMemOnly.setChecked(true);
            cbParterner.setChecked(false);
            if (null != dismiss) {
                dismiss.dismiss();
            }
        }
    }
    
}
