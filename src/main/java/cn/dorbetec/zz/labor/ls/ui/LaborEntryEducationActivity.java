/*
 * Reuses the template list screen for one worker: before the parent's onCreate it copies the
 * worker's wkId and mobile into the intent and reads canEdit, then it retitles the screen and
 * passes item taps on only when editing is allowed.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.worker.data.WorkerData;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 入场教育：工人的三级教育卡。列出教育卡模板，能编辑时（canEdit）点开模板为这名工人（"workerData"）签署。
 */
public class LaborEntryEducationActivity extends LaborEducationModelActivity {

    private boolean canEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The template list signs for the worker named by the wkId and mobile extras.
        WorkerData workerData = getIntent() == null ? null : (WorkerData) getIntent().getSerializableExtra("workerData");
        if (workerData != null) {
            getIntent().putExtra("wkId", workerData.getWkId());
            getIntent().putExtra("mobile", workerData.getMobile());
        }
        // A missing intent or extra leaves editing off.
        canEdit = getIntent() != null && getIntent().getBooleanExtra("canEdit", false);
        // Called only after the extras are in place, so the parent sees wkId and mobile from its
        // first step.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (tvTitle != null) {
            tvTitle.setText("入场教育");
        }
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        if (canEdit) {
            super.OnItemClickListenered(adapter, view, position);
        }
    }
}
