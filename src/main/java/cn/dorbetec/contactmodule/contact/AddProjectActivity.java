/*
 * Fills in the project case of the SearchJoinActivity hooks. The search is a PM_SEARCH_BY_NO
 * request carrying the typed text as pjNo. Answers are parsed as ProjectData and shown by title
 * and pjId. Joining sends PM_APPLY_JOIN with the tapped project's pjId, and the user's mid goes
 * with both requests.
 */
package cn.dorbetec.contactmodule.contact;

import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.zz.base.data.ProjectData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;

/**
 * Finds a project by its ID on the server (the "search_type" extra is the search box's hint) and
 * applies to join the one tapped.
 */
public class AddProjectActivity extends SearchJoinActivity<ProjectData> {

    @Override
    protected String screenTitle() {
        return "加入项目";
    }

    @Override
    protected String keywordPrompt() {
        return "请输入项目ID";
    }

    @Override
    protected String searchHint() {
        // An absent or empty extra falls back to the keyword prompt.
        String hint = getIntent().getStringExtra("search_type");
        return StrUtil.isEmptyOrNull(hint) ? keywordPrompt() : hint;
    }

    @Override
    protected ServiceParams searchParams(String projectNo) {
        ServiceParams params = new ServiceParams(ContactRequestType.PM_SEARCH_BY_NO.order(), getMid());
        params.put("pjNo", projectNo);
        return params;
    }

    @Override
    protected Class<ProjectData> itemClass() {
        return ProjectData.class;
    }

    @Override
    protected String itemName(ProjectData item) {
        return item.getTitle();
    }

    @Override
    protected String itemNo(ProjectData item) {
        // The shown number is the project's pjId, although the search itself is keyed on the typed
        // text sent as pjNo.
        return item.getPjId();
    }

    @Override
    protected String notFoundText() {
        return "没有找到该项目";
    }

    @Override
    protected ServiceParams joinParams(ProjectData project) {
        ServiceParams params = new ServiceParams(ContactRequestType.PM_APPLY_JOIN.order(), getMid());
        params.put("pjId", project.getPjId());
        return params;
    }
}
