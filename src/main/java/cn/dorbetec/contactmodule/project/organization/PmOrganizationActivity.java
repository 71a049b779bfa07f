package cn.dorbetec.contactmodule.project.organization;

import cn.dorbetec.contactmodule.project.ProjectMemberActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.global.Constant;

/**
 * 项目成员 of project Constant.ID (/project/projectgroupnew_ac, opened from the BIM module's
 * member entry): the members of that project, as ProjectMemberActivity lists them.
 */
public class PmOrganizationActivity extends ProjectMemberActivity {

    @Override
    protected String projectId() {
        String pjId = getIntent().getStringExtra(Constant.ID);
        return StrUtil.notEmptyOrNull(pjId) ? pjId : super.projectId();
    }
}
