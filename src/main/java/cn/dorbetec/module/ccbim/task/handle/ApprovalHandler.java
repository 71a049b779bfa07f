/*
 * Manages the approver list for a task in a drag-sortable grid. It keeps two things in step:
 * `contacts`, the list of selected people, and `paramMid`, their sIds joined by commas in grid
 * order. `paramMid` is rebuilt after a drag or a picker result, and edited in place when someone
 * is removed. `initView` must run first, because it creates `contacts` and the adapter. The host
 * activity must pass its results to `onActivityResult`, which reads the picker's selection from
 * the shared `ContactApplicationLogic` instance and then clears it.
 */
package cn.dorbetec.module.ccbim.task.handle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.activity.ContactDetailActivity;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.contactmodule.contact.data.ContactReturnData;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.contact.data.enums.ContactType;
import cn.dorbetec.module.ccbim.global.GlobalConstants;
import cn.dorbetec.module.ccbim.task.CCBimTaskPeopleActivity;
import cn.dorbetec.module.ccbim.task.assist.CCBimApprovalMemGridadapter;
import cn.dorbetec.module.ccbim.task.data.ApprovalData;
import cn.dorbetec.module.ccbim.task.data.CCBimApprovalManData;
import cn.dorbetec.module.ccbim.task.data.FlowNodeData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.view.draggrid.DragCallback;
import com.sytevio.wq.component.view.draggrid.DragGridView;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class ApprovalHandler implements AdapterView.OnItemClickListener {
    private CCBimTaskPeopleActivity ctx;
    private DragGridView gvMem;
    private CCBimApprovalMemGridadapter gvAdapter;
    /**
     * Cap on approvers. It is handed to the adapter and limits the picker to the free slots, so
     * with 6 approvers the picker allows 3 more.
     */
    private static int maxMan = 9; 	// 最大添加人数
    /**
     * sIds of `contacts` joined by commas in grid order, for example "a,b,c". It is empty when
     * nobody is selected.
     */
    private String paramMid = "";
    private List<SelData> contacts;
    private ApprovalData approvalData;
    private String lNMans;
    private TextView tvChat;
    // 审核已通过或者被驳回的节点，不可删除对应的审批人
    private ArrayList<FlowNodeData> notDell = new ArrayList<>();
    /**
     * sIds of approvers whose status is the pass status, filled by `setApprovalManView`.
     */
    private ArrayList<String> allPass = new ArrayList<>();
    /**
     * Approvers parsed from the `lMans` JSON of `approvalData`.
     */
    private List<CCBimApprovalManData> appMans = new ArrayList<>();

    public CCBimApprovalMemGridadapter getGvAdapter() {
        return gvAdapter;
    }

    public void setGvAdapter(CCBimApprovalMemGridadapter gvAdapter) {
        this.gvAdapter = gvAdapter;
    }

    public ApprovalHandler(CCBimTaskPeopleActivity ctx, ApprovalData approvalData) {
        super();
        this.ctx = ctx;
        this.approvalData = approvalData;
    }

    /**
     * Creates `contacts` and the adapter, so it must be called before any click, result or submit
     * path reads them.
     */
    public void initView() {
        contacts = new ArrayList<>();
        gvMem = ctx.findViewById(R.id.gv_appro_man);
        gvAdapter = new CCBimApprovalMemGridadapter(ctx);
        gvAdapter.setMaxMan(maxMan);
        gvMem.setAdapter(gvAdapter);
        gvMem.setOnItemClickListener(this);
        gvMem.setDragCallback(new DragCallback() {
            @Override
            public void startDrag(int startPosition) {
                // Stops the parent view from taking the touch stream while a drag is in progress,
                // so scrolling cannot steal the drag.
                gvMem.getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void endDrag(int startPosition) {
                gvMem.getParent().requestDisallowInterceptTouchEvent(false);
                // The adapter holds the reordered list, so `paramMid` is rebuilt from it to match
                // the new order. If that list is empty, the old `paramMid` is kept.
                List<SelData> contacts = gvAdapter.getContacts();
                if (StrUtil.listNotNull(contacts)) {
                    paramMid = "";
                    for (SelData sd : contacts) {
                        if (sd != null) {
                            if (paramMid.length() == 0) {
                                paramMid += sd.getsId();
                            } else {
                                paramMid += "," + sd.getsId();
                            }
                        }
                    }
                }
            }
        });

        gvMem.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The last two cells cannot be dragged. `onItemClick` treats positions
                // `contacts.size()` and `contacts.size()+1` as the add cell and the delete-toggle
                // cell.
                if (position < gvAdapter.getCount() - 2) {
                    gvAdapter.notifyDataSetChanged();
                    gvMem.startDrag(position);
                }
                return false;
            }
        });
        getNotDelData();
    }

    private void getNotDelData() {
        for (SelData ap : contacts) {

        }
    }

    /**
     * Appends the parsed attachments to `medias` and returns the same list. The limit is checked
     * after each add, so adding stops once the size equals `GlobalConstants.IMAGE_MAX`.
     */
    private ArrayList<AttachmentData> addPic(String attrStr, ArrayList<AttachmentData> medias) {
        List<AttachmentData> att_ows = JSON.parseArray(attrStr, AttachmentData.class);
        if (StrUtil.listNotNull(att_ows)) {
            for (AttachmentData ad : att_ows) {
                medias.add(ad);
                if (medias.size() == GlobalConstants.IMAGE_MAX) {
                    break;
                }
            }
        }
        return medias;
    }

    private void setApprovalManView() {
        if (approvalData != null) {
            if (StrUtil.notEmptyOrNull(approvalData.getlMans())) {
                // Each parsed approver is looked up by mid in the current company. A match is
                // added to both `contacts` and `paramMid`. A mid that resolves to nothing is only
                // logged and skipped.
                appMans = JSON.parseArray(approvalData.getlMans(), CCBimApprovalManData.class);
                if (StrUtil.listNotNull(appMans)) {
                    for (CCBimApprovalManData am : appMans) {
                        SelData sdMem = ContactUtil.getCMByMid(am.getMid(), ctx.getCoIdParam(), false, true);
                        if (sdMem != null) {
                            if (paramMid.length() == 0) {
                                paramMid += sdMem.getsId();
                            } else {
                                paramMid += "," + sdMem.getsId();
                            }
                            contacts.add(sdMem);
                        } else {
                            L.e("错误啦，需要修改");
                        }
                    }
                    gvAdapter.setContacts(contacts);
                } else {
                    gvAdapter.setContacts(contacts);
                }
                // A second pass over the same approvers. Only those with the pass status have
                // their sIds recorded in `allPass`. A not-pass status matches the outer test but
                // records nothing.
                for (CCBimApprovalManData am : appMans) {
                    SelData sdMem = ContactUtil.getCMByMid(am.getMid(), ctx.getCoIdParam(), false, true);
                    if (sdMem != null) {
                        if (am.getdStatus() == TaskEnum.ApprovalStatusEnum.A_PASS.value()
                                || am.getdStatus() == (TaskEnum.ApprovalStatusEnum.A_NOTPASS.value())) {
                            if (am.getdStatus() == TaskEnum.ApprovalStatusEnum.A_PASS.value()) {
                                allPass.add(sdMem.getsId());
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == contacts.size()) {// 添加一个联系人
            // When the list is already at the cap, the add cell flips delete mode instead of
            // opening the picker.
            if (gvAdapter.getMaxMan() != null && gvAdapter.getMaxMan() == contacts.size()) {
                gvAdapter.setShowDelete(!gvAdapter.isShowDelete());
            } else {
                chooseApprovalMan();
            }
        } else if (position == contacts.size() + 1) {
            gvAdapter.setShowDelete(!gvAdapter.isShowDelete());
        } else {
            SelData contact = contacts.get(position);
            if (contact == null) {
                return;
            }
            if (gvAdapter.isShowDelete()) {
                // At least one approver must remain, so the last one cannot be removed.
                if (contacts.size() == 1) {
                    L.toastLong("至少需要一位审批人");
                    return;
                }
                if (StrUtil.listNotNull(contacts)) {
                    if (ctx.isModifyMode()) {
                        for (FlowNodeData fnd : notDell) {
                            // `orderNum` is 1-based while `position` is 0-based, so grid position
                            // 0 is compared with "1". A match means that node has already been
                            // decided, and its approver stays.
                            if (fnd.getOrderNum().equals(position + 1 + "")) {
                                L.toastShort("审核已通过或者被驳回，不可删除此审批人~");
                                return;
                            }
                        }
                        removeDo(contact, position);
                    } else {
                        removeDo(contact, position);
                    }
                } else {
                    removeDo(contact, position);
                }

            } else {
                // 查看联系人详情
                Intent intent = new Intent(ctx, ContactDetailActivity.class);
                // Opens the detail screen with the contact, chat turned on (no-talk is false) and
                // the company id.
                intent.putExtra(TaskConstants.KEY_CONTACT, contact);
                intent.putExtra(TaskConstants.KEY_CONTACT_NO_TALK, false);
                intent.putExtra(TaskConstants.KEY_COID, ctx.getCoIdParam());
                ctx.startActivity(intent);
            }
        }
    }

    /**
     * Removes the entry at `position`, then drops the first match of its sId from `paramMid` and
     * keeps the rest in order, so "a,b,a" becomes "b,a". This assumes `position` indexes
     * `contacts`. It is package-private so `RemoveDialogListener` can call it.
     */
    final void removeDo(SelData data, int position) {
        contacts.remove(position);
        gvAdapter.setContacts(contacts);
        StringBuilder sb = new StringBuilder();
        boolean removed = false;
        for (String sId : paramMid.split(",")) {
            if (!removed && sId.equals(data.getsId())) {
                removed = true;
                continue;
            }
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(sId);
        }
        paramMid = sb.toString();
    }

    /**
     * 选择审批人
     */
    private void chooseApprovalMan() {
        ContactIntentData contactIntentData = new ContactIntentData();
        contactIntentData.setAtTitle("添加审批人");
        contactIntentData.setCanDelete(true);
        contactIntentData.setSelCoId(ctx.getPjId());
        // Limits the picker to the free slots, `maxMan` minus the current count. The result comes
        // back through `onActivityResult` under `REQUESTCODE_AT_PEOPLE`.
        contactIntentData.setMaxMan(maxMan - contacts.size());
        contactIntentData.setCanSelDep(false);
        addHideMan(contactIntentData);
        contactIntentData.setPassType("tag");
        contactIntentData.setContactType(ContactType.PROJECT_MEMBER.value());
        ContactUtil.chooseProjectMember(ctx, contactIntentData, TaskConstants.REQUESTCODE_AT_PEOPLE, true, false);
    }


    /**
     * 隐藏发起人
     */
    private void addHideMan(ContactIntentData contactIntentData) {
        if (approvalData != null) {
            ArrayList<String> list = new ArrayList<>();
            // Calls `equalsIgnoreCase` on `getcId()`, so a non-null creator id is required here.
            // Exactly one mid is hidden either way.
            if (approvalData.getcId().equalsIgnoreCase(ctx.getMid())) {
                list.add(ctx.getMid());
            } else {
                list.add(approvalData.getcId());
            }

            contactIntentData.setHiddenMids(list);

        }

    }

    /**
     * 选择审批人之后的处理逻辑
     */
    private void chooseApprovalManReslut() {
        // Picked people not already present are appended to contacts up to maxMan, and paramMid
        // is rebuilt from contacts.
        ContactIntentData atData = ContactApplicationLogic.getInstance().getmAtData();
        if (atData != null) {
            List<SelData> selDatas = atData.getParamSelDatas(null, ctx.getPjId());
            if (StrUtil.listNotNull(selDatas)) {
                for (SelData sd : selDatas) {
                    // New picks are skipped once `maxMan` is reached, and an sId already present
                    // is never added twice.
                    if (sd != null && contacts.size() < maxMan && !hasContact(sd.getsId())) {
                        contacts.add(sd);
                    }
                }
            }
            // Creates the adapter when none exists, so `setContacts` has a target.
            if (gvAdapter == null) {
                gvAdapter = new CCBimApprovalMemGridadapter(ctx);
            }
            gvAdapter.setContacts(contacts);
            // `paramMid` is rebuilt from the whole list rather than appended to, so it keeps the
            // grid order.
            paramMid = "";
            for (SelData sd : contacts) {
                if (sd != null) {
                    paramMid += paramMid.length() == 0 ? sd.getsId() : "," + sd.getsId();
                }
            }
        }
        // Runs even when `atData` is null. It clears the shared selection so a later result cannot
        // pick up this one again.
        ContactApplicationLogic.getInstance().setmAtData(null);
    }


    /**
     * Matches by sId. A null `sId`, or a null entry, never matches.
     */
    private boolean hasContact(String sId) {
        for (SelData c : contacts) {
            if (c != null && sId != null && sId.equals(c.getsId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only a successful result with request code `REQUESTCODE_AT_PEOPLE` is handled. Any other
     * result is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TaskConstants.REQUESTCODE_AT_PEOPLE:// 添加审批人
                    chooseApprovalManReslut();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Check to run before submitting. It shows a toast and returns false when no approver is
     * selected.
     */
    public boolean sendInit() {
        if (contacts.size() == 0) {
            L.toastShort("审批人不能为空");
            return false;
        } else {
            return true;
        }
    }

    public String getParamMid() {
        return paramMid;
    }

    public void setParamMid(String paramMid) {
        this.paramMid = paramMid;
    }

    public List<SelData> getContacts() {
        return contacts;
    }

    /**
     * Only replaces the list reference. The adapter and `paramMid` are not updated here, so
     * callers must keep them in step.
     */
    public void setContacts(List<SelData> contacts) {
        this.contacts = contacts;
    }

    public ArrayList<FlowNodeData> getNotDell() {
        return notDell;
    }

    /**
     * These nodes are what `onItemClick` checks in modify mode to block removal.
     */
    public void setNotDell(ArrayList<FlowNodeData> notDell) {
        this.notDell = notDell;
    }

    /**
     * The result depends only on whether `record` is non-null.
     */
    public static boolean isOnlyModifyMem(ApprovalData record, String modifyRole) {
        return record != null;
    }

    public void getDefaultApprovalMen() {
    }

}
