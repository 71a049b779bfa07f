package com.sytevio.wq.modules.work.project;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;

import cn.dorbetec.wqclient.init.global.ModuleRefreshKey;

import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.net.work.project.ProjectData;

/**
 * 项目详情：显示所传项目（KEY_DATA）的名称与负责人
 */
public class ProjectDetailActivity extends SharedDetailTitleActivity {

    protected ProjectData pjData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_detail);
        sharedTitleView.initTopBanner("项目详情");
        if (getDataParam() instanceof ProjectData) {
            pjData = (ProjectData) getDataParam();
            ViewUtils.setTextView(this, R.id.tvTitle, pjData.getProjectTitle());
            SelData prin = ContactUtil.getCMByMid(pjData.getPrinId(), pjData.getgCoId());
            if (prin != null) {
                ViewUtils.setTextView(this, R.id.tvPrin, prin.getmName() + "负责");
            }
        }
    }

    /** the project's task tab (ProjectTaskFragment); this screen shows none */
    public Fragment getTaskFragment() {
        return null;
    }

    /** a task of the project changed: the project list reloads when next shown */
    public void editTaskSuccess() {
        ContactApplicationLogic.addRf(ModuleRefreshKey.PROJECT);
    }

    /** a task of the project was deleted: the project list reloads when next shown */
    public void deleteTaskSuccess() {
        ContactApplicationLogic.addRf(ModuleRefreshKey.PROJECT);
    }
}
