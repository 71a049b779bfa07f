package com.sytevio.wq.modules.work.project;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.wqclient.init.global.ModuleRefreshKey;

import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CustomViewPager;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.net.work.project.ProjectData;
import com.sytevio.wq.modules.file.assist.TitleFragment;
import com.sytevio.wq.modules.work.assist.DetailPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目详情 (/OA/PROJECTDETAIL, a row of the project list): the project handed over (KEY_DATA), its
 * name and principal, and the pages of its details (detail, dynamics, tasks, members, files) that
 * the getters give. This screen has no pages of its own; the consulting project's details
 * (CCProjectDetailActivity) give theirs and load the project from the server (getProjectDetail).
 */
public class ProjectDetailActivity extends SharedDetailTitleActivity {

    protected ProjectData pjData;
    protected TitleFragment memFragment;
    protected TitleFragment dynamicFragment;
    protected TitleFragment attachFragment;
    protected TitleFragment detaiFragment;
    protected TitleFragment taskFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_detail);
        sharedTitleView.initTopBanner("项目详情");
        if (getDataParam() instanceof ProjectData) {
            pjData = (ProjectData) getDataParam();
            getProjectDataFromDb();
            setProjectTitleView();
        }
        initPager();
        if (pjData != null) {
            getProjectDetail(pjData.getProjectId(), true);
        }
    }

    /** the pages the getters give, in the order detail, dynamics, tasks, members, files */
    private void initPager() {
        final List<Fragment> pages = new ArrayList<Fragment>();
        for (TitleFragment f : new TitleFragment[]{getDetaiFragment(), getDynamicFragment(),
                getTaskFragment(), getMemFragment(), getAttachFragment()}) {
            if (f != null) {
                pages.add(f);
            }
        }
        if (pages.isEmpty()) {
            return;
        }
        CustomViewPager pager = findViewById(R.id.viewPager);
        pager.setAdapter(new DetailPagerAdapter(this, pages) {
            @Override
            public void selectAtPosition(Fragment frg, Integer position) {
                ((TitleFragment) frg).setbLoaded(true);
            }
        });
    }

    /** The project as stored on the phone; the project screen keeps the one handed over. */
    protected void getProjectDataFromDb() {
    }

    public void getProjectDetail(String pjId) {
        getProjectDetail(pjId, false);
    }

    /** The project's details from the server; the project screen shows the one handed over. */
    public void getProjectDetail(String pjId, boolean wantRs) {
    }

    /** the project's name and principal */
    protected void setProjectTitleView() {
        ViewUtils.setTextView(this, R.id.tvTitle, pjData.getProjectTitle());
        SelData prin = ContactUtil.getCMByMid(pjData.getPrinId(), pjData.getgCoId());
        if (prin != null) {
            ViewUtils.setTextView(this, R.id.tvPrin, prin.getmName() + "负责");
        }
    }

    public TitleFragment getMemFragment() {
        return memFragment;
    }

    public TitleFragment getDynamicFragment() {
        return dynamicFragment;
    }

    public TitleFragment getAttachFragment() {
        return attachFragment;
    }

    public TitleFragment getDetaiFragment() {
        return detaiFragment;
    }

    /** the project's task page (ProjectTaskFragment), null while it has none */
    public TitleFragment getTaskFragment() {
        return taskFragment;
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
