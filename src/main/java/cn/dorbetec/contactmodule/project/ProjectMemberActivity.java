/*
 * Lists a project's members in two passes. showLocal first fills the list from the stored
 * EnterpriseContact rows whose gCoId equals the project id. getMembers then asks the server,
 * replaces that project's stored rows with the answer and shows it. The project id is read once in
 * onCreate through the overridable projectId, so a subclass can point the screen at another
 * project. Both passes feed the same adapter, so the server list simply replaces the local one
 * when it arrives.
 */
package cn.dorbetec.contactmodule.project;

import android.os.Bundle;

import cn.dorbetec.commonmodule.adapter.TextRowAdapter;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.member.activity.MemberDetailActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.datastorage.db.sqlite.TableInfo;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目成员 (/project/projectmember_ac): the members of the current project, as kept locally
 * (enterprise_contact rows of the project) and then as the server sends them; a tap opens the
 * member's details. The views are made in code.
 */
public class ProjectMemberActivity extends SharedDetailTitleActivity {

    /**
     * One adapter serves both the local and the server list; each row label is the name, then four
     * spaces and the department, with a null part left out.
     */
    private TextRowAdapter<EnterpriseContact> adapter;
    private String pjId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pjId = projectId();
        // Example: name "Li" and department "QA" give "Li    QA"; a null name with "QA" gives "
        // QA"; both null give an empty row.
        adapter = new TextRowAdapter<>(item -> (item.getmName() == null ? "" : item.getmName())
                + (item.getDepartment_name() == null ? "" : "    " + item.getDepartment_name()));
        adapter.setOnItemClickListener((a, view, position) ->
                startToActivity(MemberDetailActivity.class, (EnterpriseContact) a.getItem(position)));
        setContentView(adapter.newList(this));
        sharedTitleView.initTopBanner("项目成员");
        // Local rows go up first so the screen is not empty while the request runs; getMembers
        // later overwrites them.
        showLocal();
        getMembers();
    }

    /** The project whose members are listed: the current worker project. */
    protected String projectId() {
        return ContactApplicationLogic.gWorkerPjId();
    }

    private void showLocal() {
        List<EnterpriseContact> list = new ArrayList<>();
        List<EnterpriseContact> all = getDbUtil() == null ? null : getDbUtil().findAll(EnterpriseContact.class);
        if (all != null) {
            for (EnterpriseContact c : all) {
                // A null pjId keeps the local list empty, as does a null database util.
                if (pjId != null && pjId.equals(c.getgCoId())) {
                    list.add(c);
                }
            }
        }
        adapter.setList(list);
    }

    private void getMembers() {
        // Without a project id no request is sent and only the local list stays on screen.
        if (StrUtil.isEmptyOrNull(pjId)) {
            return;
        }
        ServiceParams params = new ServiceParams(ContactRequestType.PROJECT_MEMBER_SYNC.order());
        params.put("pjId", pjId);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (!result.isSuccess()) {
                    return;
                }
                List<EnterpriseContact> list = result.getDataArray(EnterpriseContact.class);
                for (EnterpriseContact c : list) {
                    // Server rows are stamped with the project id so that both the local filter
                    // and the delete below find them by gCoId.
                    c.setgCoId(pjId);
                }
                if (getDbUtil() != null) {
                    if (getDbUtil().checkTableExist(EnterpriseContact.class)) {
                        // Deleting this project's old rows before saving makes the stored set
                        // equal the server list, so members dropped on the server vanish locally;
                        // rows of other projects stay.
                        getDbUtil().getDb().delete(TableInfo.get(EnterpriseContact.class).name, "gCoId = ?", new String[]{pjId});
                    }
                    getDbUtil().saveAll(list);
                }
                adapter.setList(list);
            }
        });
    }
}
