/*
 * Screen for choosing a task's people: one admin, a set of participants and an ordered list of
 * approval members, each held as comma-separated member ids. It starts from intent extras (the
 * current picks, flowType, isEdit, flowApplyId, notDelMan), opens contact pickers or the history
 * list, and stores their picks in onActivityResult. ApprovalHandler is created lazily, owns the
 * approval members and their grid, and is reused by every step. On confirm, sendIntent puts the
 * picks and a people count into the result. In create mode it then finishes. In edit mode it first
 * posts the new approval members and participants for flowApplyId to the server, posts a refresh
 * event, and finishes when the reply arrives.
 */
package cn.dorbetec.module.ccbim.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.contact.data.enums.ContactType;
import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.global.CcbimConstants;
import cn.dorbetec.module.ccbim.task.data.ApplyMemberData;
import cn.dorbetec.module.ccbim.task.data.FlowNodeData;
import cn.dorbetec.module.ccbim.task.data.params.TaskDataParams;
import cn.dorbetec.module.ccbim.task.handle.ApprovalHandler;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSONArray;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.HorizontalListView;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CCBimTaskPeopleActivity extends SharedDetailTitleActivity {


    /**
     * Extra keys shared by the launching intent and the result: admin mid, comma-separated
     * participant mids, comma-separated approval mids, and a people count.
     */
    public static String PARAM_ADMIN = "param_admin";
    public static String PARAM_PARTIN = "param_partin";
    public static String PARAM_APPROVAL = "param_approval";
    public static String PARAM_COUNT = "param_count";

    /**
     * Request code for HistoryNodesListActivity; its result carries the chosen nodes under
     * historyNodes.
     */
    public static int HISTORY_REQUEST_DODE = 1101;

    private CCBimTaskPeopleActivity ctx;
    private LinearLayout keyPeopleLayout;
    private LinearLayout scondPeopleLayout;
    private HorizontalListView horizontalListView;

    private TextView tvAdmin;


    /**
     * Current picks as comma-separated member ids. backDo clears the admin and participants, and
     * sendIntent writes all three into the result.
     */
    private String returnPartIn = null;
    private String returnAdmin = null;
    private String returnApproval = null;
    /**
     * Starts as the passed count minus one and is replaced by the participant count after a new
     * pick. sendIntent recomputes the returned count and does not read this field.
     */
    private int peopleCount = 0;
    private String pjId;
    private int flowType;

    private ContactIntentData intentData;
    /**
     * Passed to ApprovalHandler through setNotDell each time approval members are loaded from an
     * id string.
     */
    private ArrayList<FlowNodeData> notDelMan;
    private boolean isEdit = false;

    private String flowApplyId;
    private ApprovalHandler approvalHandler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.approval_new_vioce_people);
        ctx = this;
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (getIntent().hasExtra("flowApplyId")) {
            flowApplyId = getIntent().getStringExtra("flowApplyId");
        }
        // Defaults to 1. initView shows the participant row for 1, hides it for 3, and leaves the
        // layout default for any other value.
        flowType = getIntent().getIntExtra("flowType", 1);
        if (getIntent().hasExtra("notDelMan")) {
            notDelMan = (ArrayList<FlowNodeData>) getIntent().getSerializableExtra("notDelMan");
        }
        if (!isEdit) {
            sharedTitleView.initTopBanner("添加人员", "确定");
        } else {
            sharedTitleView.initTopBanner("修改成员", "确定");
        }
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        tvAdmin = (TextView) findViewById(R.id.tv_admin_voice);
        keyPeopleLayout = (LinearLayout) findViewById(R.id.ll_admin_voice);
        scondPeopleLayout = (LinearLayout) findViewById(R.id.ll_part_in_voice);
        if (flowType == 1) {
            scondPeopleLayout.setVisibility(View.VISIBLE);
        } else if (flowType == 3) {
            scondPeopleLayout.setVisibility(View.GONE);
        }

        horizontalListView = (HorizontalListView) findViewById(R.id.hs_part_in);
        // getApprovalHandler passes ctx to the constructor, so ctx must already be set, as
        // onCreate does before calling initView.
        getApprovalHandler().initView();
        keyPeopleLayout.setOnClickListener(this);
        scondPeopleLayout.setOnClickListener(this);
        horizontalListView.setOnClickListener(this);

        returnAdmin = getIntent().getStringExtra(PARAM_ADMIN);
        returnPartIn = getIntent().getStringExtra(PARAM_PARTIN);
        returnApproval = getIntent().getStringExtra(PARAM_APPROVAL);

        int stotal = getIntent().getIntExtra(PARAM_COUNT, 0);

        pjId = PlatformApplication.gWorkerPjId();
        // For example, a PARAM_COUNT of 4 gives 3, and a missing extra gives -1.
        peopleCount = stotal - 1;

        // With no admin passed in, ctx.getMid() becomes both the stored admin and the shown name.
        if (StrUtil.notEmptyOrNull(returnAdmin)) {
            setTvAdmin(returnAdmin);
        } else {

            returnAdmin = ctx.getMid();
            setTvAdmin(ctx.getMid());
        }

        if (isEdit) {
            findViewById(R.id.tv_approval_mod_tip).setVisibility(View.VISIBLE);
        } else {//修改时不显示历史记录
            ViewUtils.showViews(ctx, R.id.clv_history_select);
            ctx.findViewById(R.id.clv_history_select).setOnClickListener(this);
        }
        // Rebuilds the participant strip from the passed ids. This ContactIntentData is local;
        // intentData is built separately when the picker is opened.
        if (StrUtil.notEmptyOrNull(returnPartIn)) {
            ContactIntentData data = new ContactIntentData();
            data.setAtTitle(getString(R.string.title_choose_part_in));
            data.setClickable(false);
            data.setCanDelete(true);
            data.setSelCoId(pjId);
            data.setContact(returnPartIn);
            data.setNshowSelf(true);
            ContactUtil.getPeoplePartIn(ctx, horizontalListView, null, getCoIdParam(), null, data);

        }

        // Runs last, after getApprovalHandler().initView() above has prepared the handler's views.
        initApprovalNodes(returnApproval);
    }

    /**
     * @param returnApproval 审批流节点id
     */
    private void initApprovalNodes(String returnApproval) {
        // A null or empty id string leaves the handler's current contacts untouched.
        if (StrUtil.notEmptyOrNull(returnApproval)) {
            String[] mids = returnApproval.split(",");
            List<SelData> list = new ArrayList<>();
            List<String> strList = new ArrayList<>();
            if (mids != null) {
                for (String mid : mids) {
                    // Ids that match no project member are logged and skipped, so the list can be
                    // shorter than the id string; for example, "12,99,15" with 99 unknown gives
                    // two contacts.
                    EnterpriseContact cm = ContactUtil.getProjectMemberByMid(mid, pjId);
                    if (cm != null) {
                        list.add(SelData.of(cm));
                    } else {
                        L.e("添加联系人错误");
                    }
                }
            }
            // The same list is set on the handler and on its grid adapter, with notDelMan applied
            // in between when present.
            getApprovalHandler().setContacts(list);
            if (StrUtil.listNotNull(notDelMan)) {
                getApprovalHandler().setNotDell(notDelMan);
            }
            getApprovalHandler().getGvAdapter().setContacts(list);
        }
    }

    /**
     * Counts ids by splitting on commas: "3,7,9" gives 3, and null or empty gives 0. A trailing
     * comma adds nothing because split drops trailing empty strings, but "3,,9" still counts 3.
     */
    public int getPeopleCount(String ids) {
        if (StrUtil.notEmptyOrNull(ids)) {
            return ids.split(",").length;
        }
        return 0;
    }

    public void setTvAdmin(String mid) {

        // A mid with no matching member shows the placeholder name, but the mid is still stored as
        // the view's tag.
        SelData em = ContactUtil.getCMByMid(mid, pjId, false, true);
        String name = em != null ? em.getmName() : "未知";
        ViewUtils.setTextView(tvAdmin, name);
        tvAdmin.setTag(mid);
    }

    /**
     * A new ContactIntentData is built on each open, preselecting the current participants; the
     * pick returns to onActivityResult under REQUESTCODE_PART_IN.
     */
    private void startToPartIn() {
        intentData = new ContactIntentData();
        intentData.setAtTitle(getString(R.string.title_choose_part_in));
        if (StrUtil.notEmptyOrNull(returnPartIn)) {
            intentData.setContact(returnPartIn);
        }
        intentData.setClickable(false);
        intentData.setSelCoId(pjId);
        intentData.setContactType(ContactType.PROJECT_MEMBER.value());
        intentData.setPassType("projectMan");
        intentData.setCanDelete(true);
        ContactViewUtil.partInAddClickDo(ctx, null, intentData, CcbimConstants.REQUESTCODE_PART_IN);

    }

    /**
     * Updates peopleCount from the same ids it stores, so the two stay consistent.
     */
    public void setPartInParams(String partInParams) {
        peopleCount = getPeopleCount(partInParams);
        returnPartIn = partInParams;
    }

    /**
     * @return boolean 是否修改流程。
     */
    public boolean isModifyMode() {
        return isEdit;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    /**
     * Clears the mAtData held by the ContactApplicationLogic instance when this screen is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ContactApplicationLogic.getInstance().setmAtData(null);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // 负责人
        if (view.getId() == R.id.ll_admin_voice) {
            // The current participant ids, or an empty list if there are none, go to the
            // single-member picker. The chosen mid comes back under REQUESTCODE_ADMIN.
            ArrayList<String> arrayList = new ArrayList<>();
            if (StrUtil.notEmptyOrNull(returnPartIn)) {
                arrayList.addAll(Arrays.asList(returnPartIn.split(",")));
            }
            ContactUtil.chooseProjectSingle(ctx, null, CcbimConstants.REQUESTCODE_ADMIN, pjId, false, arrayList);
        }
        // 参与人
        else if (view.getId() == R.id.ll_part_in_voice || view.getId() == R.id.hs_part_in) {
            startToPartIn();
        }
        // 取消或者返回
        else if (view == sharedTitleView.getButtonLeft()) {
            // backDo only clears the admin and participant picks; it does not finish the screen
            // itself.
            backDo();
        }
        // 确定
        else if (view == sharedTitleView.getButtonStringRight()) {
            sendIntent();
        } else if (view.getId() == R.id.clv_history_select) {
            //历史流程选择
            startToActivityForResult(HistoryNodesListActivity.class,"",pjId, HISTORY_REQUEST_DODE);
        }
    }
    /**
     * 返回前改变信息状态
     */
    public void backDo() {
        // returnApproval and the handler's contacts are left as they are.
        tvAdmin.setText("");
        returnAdmin = null;
        returnPartIn = null;
    }

    public void sendIntent() {
        Intent intent = new Intent();
        intent.putExtra(PARAM_ADMIN, returnAdmin);
        intent.putExtra(PARAM_PARTIN, returnPartIn);
        // Approval ids are rebuilt from the handler's contacts in their current order. With no
        // contacts, the id string received at start or from history is returned unchanged.
        if (StrUtil.listNotNull(getApprovalHandler().getContacts())) {
            StringBuffer buffer = new StringBuffer();
            for (SelData data : getApprovalHandler().getContacts()) {
                // Comma joining: ids 5, 8, 2 give "5,8,2".
                if (buffer.length() == 0) {
                    buffer.append(data.getsId());
                } else {
                    buffer.append("," + data.getsId());
                }
            }
            returnApproval = buffer.toString();
        }
        intent.putExtra(PARAM_APPROVAL, returnApproval);
        // The count is approval members plus participants, so "5,8" and "3" give 3; the admin is
        // not counted.
        intent.putExtra(PARAM_COUNT, getPeopleCount(returnApproval) + getPeopleCount(returnPartIn));
        setResult(RESULT_OK, intent);
        // setResult runs before either branch, so in edit mode the same extras are returned once
        // the server reply finishes the screen.
        if (isEdit) {
            changMans(returnApproval, returnPartIn);
        } else {
            finish();
        }
    }

    /**
     * @param flowMans 流程人mid
     * @param tmans    参与人mid
     */
    private void changMans(String flowMans, String tmans) {
        CCBimRequestType requestType = CCBimRequestType.CHANGE_TASK_MANS;
        TaskDataParams params = new TaskDataParams(requestType.order());
        if (StrUtil.notEmptyOrNull(flowApplyId)) {
            params.setFlowApplyId(flowApplyId);
        }
        // Each found member gets a 1-based position from its place in the id string. i advances
        // even for unknown ids, so "4,99,6" with 99 unknown yields positions 1 and 3.
        if (StrUtil.notEmptyOrNull(flowMans)) {
            String[] mids = flowMans.split(",");
            List<ApplyMemberData> list = new ArrayList<>();
            if (mids != null) {
                int i = 0;
                for (String mid : mids) {
                    SelData cm = ContactUtil.getCMByMid(mid, pjId);
                    i++;
                    if (cm != null) {
                        list.add(new ApplyMemberData(cm.getsId(), i));

                    } else {
                        L.e("添加联系人错误");
                    }
                }
            }
            // Members are sent as a JSON array string.
            params.setApplyMembers(JSONArray.toJSONString(list));
        }
        // Participants go out as the raw comma-separated string, which may be null.
        params.setTmans(tmans);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // The result is only logged; the refresh event is posted and the screen finishes
                // whether or not the server accepted the change.
                L.d(result.toString());
                EventBus.getDefault().post(new RefreshEvent(CCBimRefreshEnum.TK_MEMBER));
                ctx.finish();

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back closes the screen as cancelled, like the title's back button: the caller keeps
        // its picks and no change is sent.
        super.onBackPressed();
        backDo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, cancelled ones included, goes to ApprovalHandler first. The branches below
        // and super.onActivityResult run only for RESULT_OK.
        getApprovalHandler().onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CcbimConstants.REQUESTCODE_ADMIN) {
                // Admin and participant picks are read back from ContactUtil rather than from the
                // result intent.
                String mid = ContactUtil.chooseOneReslut();
                returnAdmin = mid;
                ctx.setTvAdmin(mid);

            } else if (requestCode == CcbimConstants.REQUESTCODE_PART_IN) {
                ContactUtil.setPartIn(ctx, getCoIdParam());
                String ids = ContactUtil.chooseManReslut(null);
                setPartInParams(ids);
            } else if (requestCode == HISTORY_REQUEST_DODE){
                // The history pick is read from the intent's historyNodes extra, and the approval
                // members are reloaded from it.
                String nodes = data.getStringExtra("historyNodes");
                returnApproval = nodes;
                initApprovalNodes(returnApproval);
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Lazy creation lets initView, initApprovalNodes, sendIntent and onActivityResult share one
     * handler. The first call must come after ctx is set.
     */
    private ApprovalHandler getApprovalHandler() {
        if (approvalHandler == null) {
            approvalHandler = new ApprovalHandler(ctx, null);
        }
        return approvalHandler;
    }
}
