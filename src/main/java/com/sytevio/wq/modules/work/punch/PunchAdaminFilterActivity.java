package com.sytevio.wq.modules.work.punch;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.contact.data.DepartmentData;

import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.PartInParam;

import java.util.List;

/**
 * Base of the punch admin editors (PunchResultFilterActivity): a member (empId; extra "memberId")
 * and the range they get, the whole company (bAll) or the chosen departments (scDpIds, depList).
 * Extra KEY_BASE_BOOLEAN marks a new entry (bNew). The subclass gives the layout (contentView), the
 * title (initTitle), the picker's settings (partInParam), the loading of an existing entry (view)
 * and the saving (save, on the title's right button).
 */
public abstract class PunchAdaminFilterActivity extends SharedDetailTitleActivity {

    protected PunchAdaminFilterActivity ctx;
    protected String title;
    protected boolean bNew;
    protected String empId;
    protected boolean bAll = true;
    protected String scDpIds;
    protected List<DepartmentData> depList;
    protected List<String> mids;
    protected PartInParam param;
    /** one member only (not several) */
    private boolean bOne = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        bNew = getIntent().getBooleanExtra("KEY_BASE_BOOLEAN", false);
        empId = getIntent().getStringExtra("memberId");
        contentView();
        onCreateDo();
        initTitle();
        sharedTitleView.getButtonStringRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    protected void onCreateDo() {
        param = new PartInParam(this, title, null, true, getCoIdParam(), null);
        partInParam();
    }

    protected void setUpOne(boolean bOne) {
        this.bOne = bOne;
    }

    /** the whole company */
    protected void initAll() {
        bAll = true;
        scDpIds = null;
    }

    /** chosen departments */
    protected void initNotAll() {
        bAll = false;
    }

    /** shows the range */
    protected void initData() {
        StringBuilder range = new StringBuilder();
        if (bAll) {
            range.append("全体员工");
        } else if (depList != null) {
            for (DepartmentData dep : depList) {
                if (range.length() > 0) {
                    range.append("、");
                }
                range.append(dep.getDepartmentName());
            }
        }
        ViewUtils.setTextView(this, R.id.tvRange, range.toString());
    }

    protected abstract void initTitle();

    protected abstract void contentView();

    protected abstract void partInParam();

    protected abstract void save();

    protected abstract void view();
}
