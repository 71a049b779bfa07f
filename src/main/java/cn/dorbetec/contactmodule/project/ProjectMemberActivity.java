package cn.dorbetec.contactmodule.project;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.member.activity.MemberDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.datastorage.db.sqlite.TableInfo;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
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

    private BaseQuickAdapter<EnterpriseContact, BaseViewHolder> adapter;
    private String pjId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pjId = projectId();
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<EnterpriseContact, BaseViewHolder>(0) {
            @NonNull
            @Override
            protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                int pad = ComponentInitUtil.dip2px(15);
                tv.setPadding(pad, pad, pad, pad);
                tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return createBaseViewHolder(tv);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, EnterpriseContact item) {
                String name = item.getmName() == null ? "" : item.getmName();
                String dept = item.getDepartment_name() == null ? "" : "    " + item.getDepartment_name();
                ((TextView) helper.itemView).setText(name + dept);
            }
        };
        adapter.setOnItemClickListener((a, view, position) ->
                startToActivity(MemberDetailActivity.class, (EnterpriseContact) a.getItem(position)));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        sharedTitleView.initTopBanner("项目成员");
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
                if (pjId != null && pjId.equals(c.getgCoId())) {
                    list.add(c);
                }
            }
        }
        adapter.setList(list);
    }

    private void getMembers() {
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
                    c.setgCoId(pjId);
                }
                if (getDbUtil() != null) {
                    if (getDbUtil().checkTableExist(EnterpriseContact.class)) {
                        getDbUtil().getDb().delete(TableInfo.get(EnterpriseContact.class).name, "gCoId = ?", new String[]{pjId});
                    }
                    getDbUtil().saveAll(list);
                }
                adapter.setList(list);
            }
        });
    }
}
