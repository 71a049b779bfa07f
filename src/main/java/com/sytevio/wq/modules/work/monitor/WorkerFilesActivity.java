/*
 * Shows a worker record screen built on a shared detail activity that supplies the title bar.
 * onCreate inflates the layout, keeps a reference to itself, then runs initView before initData,
 * so view lookups are done before any data step could use them. Clicks are passed straight to the
 * base class handler.
 */
package com.sytevio.wq.modules.work.monitor;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailSecondTitleActivity;
import com.sytevio.wq.modules.work.R;

public class WorkerFilesActivity extends SharedDetailSecondTitleActivity {
    private TextView tvDormitory, tvHealthRecords, tvQualificationNum, tv_identityNumber, tv_statisticsNum, tvStatus;
    private String wkId;
    private CommonImageView iv_attachment_icon;
    private TextView tv_attachment_name, tv_attachment_size;
    private WorkerFilesActivity ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because each findViewById call resolves against
        // this inflated layout and would return null without it.
        setContentView(R.layout.activity_workerfiles);
        ctx = this;
        initView();
        initData();
    }

    private void initView() {
        // sharedTitleView comes from the base activity and is only usable after super.onCreate has
        // run.
        sharedTitleView.initTopBanner("工人档案");

        iv_attachment_icon = (CommonImageView) findViewById(R.id.iv_attachment_icon);
        tv_attachment_name = (TextView) findViewById(R.id.tv_attachment_name);
        tv_attachment_size = (TextView) findViewById(R.id.tv_attachment_size);
        tvStatus = (TextView) findViewById(R.id.tvStatus);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    private void initData() {
    }
}
