/*
 * Shows which members have and have not read the task named by the "taskId" extra. initView
 * attaches two display-only PartInGridadapter grids first. getReadMan then requests
 * TASKMANAGE_READDETAIL and fills the grids from the ReadMember reply: unread members go to the
 * sc_member grid through getGvAdapter, and read members go to the gvAdminMem grid through
 * getAdminGvAdapter.
 */
package cn.dorbetec.zz.taskmanage;

import android.os.Bundle;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.PartInGridadapter;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.zz.taskmanage.data.ReadManData;
import cn.dorbetec.zz.taskmanage.data.ReadMember;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.List;

public class ReadActivity extends SharedDetailTitleActivity {

    /**
     * Both adapters are created lazily by their getters, so initView and the server callback get
     * the same instances.
     */
    private PartInGridadapter gvAdapter;
    private PartInGridadapter gvAdminAdapter;
    /**
     * mids collects read members and adminMids collects unread ones. Each reply is appended
     * without clearing the lists first.
     */
    private List<SelData> mids = new ArrayList<>();
    private List<SelData> adminMids = new ArrayList<>();
    private String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspect_mansel);
        // Without extras, taskId stays null and is sent as null in the request.
        if (this.getIntent().getExtras() != null) {
            taskId = this.getIntent().getExtras().getString("taskId");
        }
        sharedTitleView.initTopBanner("阅读人数");
        // The grids get their adapters before the request is sent, so the callback only has to
        // call setContacts.
        initView();
        getReadMan();
    }

    public void initView() {
        ScrollerGridView gvParticipants = (ScrollerGridView) findViewById(R.id.sc_member);
        ScrollerGridView gvAdminMem = (ScrollerGridView) findViewById(R.id.gvAdminMem);

        TextView adminTitle = findViewById(R.id.adminTitle);
        TextView adminTitle2 = findViewById(R.id.adminTitle2);
        adminTitle.setText("已读");
        adminTitle2.setText("未读");

        gvParticipants.setAdapter(getGvAdapter());
        gvAdminMem.setAdapter(getAdminGvAdapter());
    }

    private PartInGridadapter getGvAdapter() {
        if (gvAdapter == null) {
            // Overriding setCheck unchecks and hides each checkbox. With adding, deleting, the
            // admin label and editing all turned off, the grid only displays members.
            gvAdapter = new PartInGridadapter(this, false) {
                @Override
                public void setCheck(MemViewHolder vh, SelData item) {
                    vh.cbChoose.setChecked(false);
                    ViewUtils.hideView(vh.cbChoose);
                }
            };
            gvAdapter.setbCanAdd(false);
            gvAdapter.setShowDelete(false);
            gvAdapter.setbShowAdminLabel(false);
            gvAdapter.setConEdit(false);
        }
        return gvAdapter;
    }

    private PartInGridadapter getAdminGvAdapter() {
        if (gvAdminAdapter == null) {
            // Set up exactly like getGvAdapter's adapter; only the grid it is attached to differs.
            gvAdminAdapter = new PartInGridadapter(ReadActivity.this, false) {
                @Override
                public void setCheck(MemViewHolder vh, SelData item) {
                    vh.cbChoose.setChecked(false);
                    ViewUtils.hideView(vh.cbChoose);
                }
            };
            gvAdminAdapter.setbCanAdd(false);
            gvAdminAdapter.setShowDelete(false);
            gvAdminAdapter.setbShowAdminLabel(false);
            gvAdminAdapter.setConEdit(false);
        }
        return gvAdminAdapter;
    }


    public void getReadMan() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.TASKMANAGE_READDETAIL.order());
        params.put("taskId", taskId);
        // A failed result or a null data object leaves both grids empty, and no message is shown.
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    ReadMember data = result.getDataObject(ReadMember.class);
                    if (data != null) {
                        if (StrUtil.listNotNull(data.getUnread())) {
                            for (ReadManData readManData : data.getUnread()) {
                                // Unread entries are built through EnterpriseContact and
                                // SelData.of. Read entries are built directly on SelData with
                                // setsId.
                                EnterpriseContact enterpriseContact = new EnterpriseContact();
                                enterpriseContact.setMid(readManData.getTaskMemberId());
                                enterpriseContact.setmName(readManData.getTaskMemberName());
                                adminMids.add(SelData.of(enterpriseContact));
                            }
                            // setContacts is called only when the list is non-empty, so an empty
                            // unread list leaves this grid blank.
                            getGvAdapter().setContacts(adminMids);

                        }

                        if (StrUtil.listNotNull(data.getRead())) {
                            for (ReadManData read : data.getRead()) {
                                SelData selData = new SelData();
                                selData.setsId(read.getTaskMemberId());
                                selData.setmName(read.getTaskMemberName());
                                mids.add(selData);
                            }
                            getAdminGvAdapter().setContacts(mids);

                        }
                    }
                }

            }
        });
    }

}
