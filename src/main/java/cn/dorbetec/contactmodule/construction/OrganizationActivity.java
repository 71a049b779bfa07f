package cn.dorbetec.contactmodule.construction;

import android.content.Intent;

import cn.dorbetec.commonmodule.adapter.TextRowAdapter;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.data.OrganizationParams;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.enums.OrganizationModule;
import cn.dorbetec.zz.kt.room.table.OrganizationContact;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.sytevio.wq.data.global.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织架构选择 (/company/organization; extra Constant.DATA: OrganizationParams). With module
 * ORG_DEPT it picks one organization (a project of the company) and returns its id under
 * Constant.PJID and its name under Constant.KEY. Otherwise it picks people of the company, or of
 * project pjId in project mode: memberList start ticked, hideList are not offered; one person
 * comes back as Constant.ID (mid) and Constant.KEY (name), several as an ArrayList of
 * OrganizationContact under Constant.DATA.
 */
public class OrganizationActivity extends OrganizationContactActivity {

    @Override
    protected void pick() {
        OrganizationParams params = getIntent().getParcelableExtra(Constant.DATA);
        if (params == null) {
            showPeople("选择人员", ContactApplicationLogic.getgMCoId(), new ArrayList<String>());
            return;
        }
        String title = StrUtil.notEmptyOrNull(params.getTitle()) ? params.getTitle() : "选择人员";
        if (params.getModule() == OrganizationModule.ORG_DEPT.getValue()) {
            showOrganizations(title);
            return;
        }
        single = params.getSingle();
        chosen.clear();
        if (params.getMemberList() != null) {
            chosen.addAll(params.getMemberList());
        }
        String orgId = params.getCurrentOrgModule() == CurrentOrganizationModule.PROJECT && StrUtil.notEmptyOrNull(params.getPjId())
                ? params.getPjId() : ContactApplicationLogic.getgMCoId();
        showPeople(title, orgId, params.getHideList() == null ? new ArrayList<String>() : params.getHideList());
    }

    private void showOrganizations(String title) {
        TextRowAdapter<WorkerProject> projects = new TextRowAdapter<>(WorkerProject::getTitle);
        projects.setOnItemClickListener((a, view, position) -> {
            WorkerProject project = (WorkerProject) a.getItem(position);
            Intent data = new Intent();
            data.putExtra(Constant.PJID, project.getPjId());
            data.putExtra(Constant.KEY, project.getTitle());
            setResult(RESULT_OK, data);
            finish();
        });
        setContentView(projects.newList(this));
        sharedTitleView.initTopBanner(title);
        List<WorkerProject> list = getDbUtil() == null ? null : getDbUtil().findAll(WorkerProject.class);
        projects.setList(list == null ? new ArrayList<WorkerProject>() : list);
    }

    @Override
    protected void confirm() {
        if (!single) {
            super.confirm();
            return;
        }
        ArrayList<OrganizationContact> list = chosenContacts();
        if (list.isEmpty()) {
            L.toastShort("请选择人员");
            return;
        }
        Intent data = new Intent();
        data.putExtra(Constant.ID, list.get(0).getMid());
        data.putExtra(Constant.KEY, list.get(0).getName());
        setResult(RESULT_OK, data);
        finish();
    }
}
