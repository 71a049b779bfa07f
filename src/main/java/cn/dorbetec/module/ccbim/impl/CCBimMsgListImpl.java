/*
 * Connects the CCBim business message types to a shared message-list protocol through one lazily
 * created instance. For a level-one row, which is one per business type, it picks the portrait
 * icon and the silence marker, and a click opens a list screen for that type. For a level-two row,
 * which is one per business item, a click opens that item's detail. A message-center entry opens
 * task details only for the task type. Most other protocol hooks return null or do nothing, and
 * every local database filter passes its values through sqlValue before being concatenated into
 * SQL.
 */
package cn.dorbetec.module.ccbim.impl;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.text.Spanned;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.dorbetec.commonmodule.msgcenter.MsgCenterActivity;
import cn.dorbetec.commonmodule.msgcenter.MsgListActivity;
import cn.dorbetec.commonmodule.msgcenter.MsgListProtocal;
import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.commonmodule.msgcenter.assist.WqLVViewHolder;
import cn.dorbetec.commonmodule.msgcenter.assist.WqListViewAdapter;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.data.MsgShowData;
import cn.dorbetec.module.ccbim.activity.ModeFileDynamicActivity;
import cn.dorbetec.module.ccbim.contract.activity.ContractDetailActivity;
import cn.dorbetec.module.ccbim.data.CCBimMsgBusinessType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.push.AcceptanceListPushActivity;
import cn.dorbetec.module.ccbim.push.RectifyListPushActivity;
import cn.dorbetec.module.ccbim.task.CCBimTaskDetailActivity;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.JumpUtil;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.eventbus.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

public class CCBimMsgListImpl implements MsgListProtocal {

    /**
     *  静态内部类持有单例
     */
    private static class CCBimMsgListImplHolder {
        /**
         * The JVM creates the holder class, and so this instance, only on the first getInstance
         * call, and class initialisation makes that creation happen once across threads.
         */
        private static final CCBimMsgListImpl INSTANCE = new CCBimMsgListImpl();
    }

    private CCBimMsgListImpl() {
    }

    public static CCBimMsgListImpl getInstance() {
        return CCBimMsgListImplHolder.INSTANCE;
    }

    @Override
    public Boolean isTalkBusiness(int mtype) {
        // Returns null for every type, so the answer is never true or false.
        return null;
    }

    @Override
    public MsgShowData getShowData(TalkListData item) {
        return getOthShowData(item);
    }

    @Override
    public void otherSpecialOp(TalkListData item, BaseViewHolder helper, MsgShowData thisMsg) {
        // The silence marker can show only on task rows. Every other type hides it explicitly.
        CommonImageView ivbSilence = helper.getView(R.id.ivbSilence);
        if (item.getBusiness_type() == CCBimMsgBusinessType.TASK.value()) {
            // The silence key is built from the row's business type joined with its business id.
            if (CommonXUtil.bSilence(item.getBusiness_type() + item.getBusiness_id())) {
                ivbSilence.setVisibility(View.VISIBLE);
            } else {
                ivbSilence.setVisibility(View.GONE);
            }
        } else {
            ivbSilence.setVisibility(View.GONE);
        }
    }

    @Override
    public Boolean showLevelOneIcon(TalkListData item, CommonImageView portrait) {
        return showLevelOneOthIcon(item, portrait);
    }

    @Override
    public Boolean showLevelTwoIcon(TalkListData item, BaseViewHolder helper) {
        return null;
    }

    @Override
    public Boolean showLevelTwoIcon(TalkListData item, WqLVViewHolder holder) {
        return null;
    }

    @Override
    public String getNotInMsgCenterBusinessType() {
        // Joins the ten CCBim types with commas and no spaces. These are the same ten types that
        // showLevelOneOthIcon gives icons to.
        return CCBimMsgBusinessType.TASK.value() + "," + CCBimMsgBusinessType.MODE_FILE.value() + "," +
                CCBimMsgBusinessType.PROJECT_INFO.value() + "," +
                CCBimMsgBusinessType.SAFE_RECTIFY.value() + "," +
                CCBimMsgBusinessType.QUALITY_RECTIFY.value() + "," +
                CCBimMsgBusinessType.SAFE_ACCEPTANCE.value() + "," +
                CCBimMsgBusinessType.QUALITY_ACCEPTANCE.value() + "," +
                CCBimMsgBusinessType.CONTRACT_MESSAGE.value() + "," +
                CCBimMsgBusinessType.HOTWORK_ACCEPTANCE.value() + "," +
                CCBimMsgBusinessType.DANGEROUSPROJECT_ACCEPTANCE.value();
    }

    @Override
    public String getLevelTwoDataWhere(int businessType) {
        return null;
    }

    @Override
    public void filterTalklist(List<TalkListData> talkData) {

    }

    @Override
    public Boolean wantRefreshTalkList(RefreshEvent eventData) {
        return null;
    }

    @Override
    public Boolean readAllList(TalkListData data, boolean selfAll, boolean orgAll) {
        return null;
    }

    @Override
    public void removeTalkList(TalkListData data, boolean selfAll) {

    }

    @Override
    public Boolean levelOneItemClick(FragmentActivity act, TalkListData item) {
        // Stays true when a branch handles the click. It becomes null when the business type
        // matches none of the ten types.
        Boolean bRet = true;
        if (item.getBusiness_type() == CCBimMsgBusinessType.TASK.value()) {
            // The task, project-info, model-file and contract branches all open the same list
            // screen with only the type and the project id. None of them marks anything read.
            Intent intent = new Intent(act, MsgListActivity.class);
            intent.putExtra(MsgListActivity.KEY_BASE_INT, item.getBusiness_type());
            intent.putExtra("pjId", item.getPjId());
            act.startActivity(intent);
        } else if (item.getBusiness_type() == CCBimMsgBusinessType.PROJECT_INFO.value()) {
            Intent intent = new Intent(act, MsgListActivity.class);
            intent.putExtra(MsgListActivity.KEY_BASE_INT, item.getBusiness_type());
            intent.putExtra("pjId", item.getPjId());
            act.startActivity(intent);
        } else if (item.getBusiness_type() == CCBimMsgBusinessType.MODE_FILE.value()) {
            Intent intent = new Intent(act, MsgListActivity.class);
            intent.putExtra(MsgListActivity.KEY_BASE_INT, item.getBusiness_type());
            intent.putExtra("pjId", item.getPjId());
            act.startActivity(intent);
        } else if (item.getBusiness_type() == CCBimMsgBusinessType.SAFE_RECTIFY.value() ||
                item.getBusiness_type() == CCBimMsgBusinessType.QUALITY_RECTIFY.value()) {
            // The rectify and acceptance branches use the literal "KEY_BASE_INT" key rather than
            // the MsgListActivity constant. After starting the screen, they mark every message of
            // that business type read.
            Intent intent = new Intent(act, RectifyListPushActivity.class);
            intent.putExtra("KEY_BASE_INT", item.getBusiness_type());
            // For example, QUALITY_RECTIFY gives cType 4 and SAFE_RECTIFY gives 5, as set in
            // getModuleType.
            intent.putExtra("cType", getModuleType(item.getBusiness_type()));
            intent.putExtra("pjId", item.getPjId());
            act.startActivity(intent);
            TalkListUtil.getInstance().mcReadbBusinessType(item.getBusiness_type());
        } else if (item.getBusiness_type() == CCBimMsgBusinessType.SAFE_ACCEPTANCE.value() ||
                item.getBusiness_type() == CCBimMsgBusinessType.QUALITY_ACCEPTANCE.value() ||
                item.getBusiness_type() == CCBimMsgBusinessType.DANGEROUSPROJECT_ACCEPTANCE.value()) {
            Intent intent = new Intent(act, AcceptanceListPushActivity.class);
            intent.putExtra("KEY_BASE_INT", item.getBusiness_type());
            // cType is sent only when the row has a non-empty coId. Otherwise the extra is absent
            // from the intent.
            if (StrUtil.notEmptyOrNull(item.getCoId())) {
                intent.putExtra("cType", getModuleType(item.getBusiness_type()));
            }
            intent.putExtra("pjId", item.getPjId());
            act.startActivity(intent);
            TalkListUtil.getInstance().mcReadbBusinessType(item.getBusiness_type());
        } else if (item.getBusiness_type() == CCBimMsgBusinessType.HOTWORK_ACCEPTANCE.value()) {
            Intent intent = new Intent(act, AcceptanceListPushActivity.class);
            intent.putExtra("KEY_BASE_INT", item.getBusiness_type());
            // Hot-work acceptance always sends the fixed value 9, which is the same number
            // getModuleType returns for this type.
            intent.putExtra("cType", 9);
            intent.putExtra("pjId", item.getPjId());
            act.startActivity(intent);
            TalkListUtil.getInstance().mcReadbBusinessType(item.getBusiness_type());
        } else if (item.getBusiness_type() == CCBimMsgBusinessType.CONTRACT_MESSAGE.value()) {
            Intent intent = new Intent(act, MsgListActivity.class);
            intent.putExtra(MsgListActivity.KEY_BASE_INT, item.getBusiness_type());
            intent.putExtra("pjId", item.getPjId());
            act.startActivity(intent);
        } else {
            bRet = null;
        }
        return bRet;
    }

    @Override
    public void levelTwoItemClick(Activity activity, TalkListData item) {
        // A null row opens nothing. A type outside the four handled below also falls through
        // without any action.
        if (item == null) {
            return;
        }
        int businessType = item.getBusiness_type();
        if (businessType == CCBimMsgBusinessType.TASK.value()) {
            // The task passed to the detail screen is a stub built from the row's business id,
            // project id and company id. It is not loaded from the database.
            CCBimTaskData task = new CCBimTaskData();
            task.setTkId(item.getBusiness_id());
            task.setPjId(item.getPjId());
            task.setgCoId(item.getCoId());
            // Finds the stored messages whose content equals the fixed reminder text and whose
            // supId equals the escaped task id.
            List<MsgCenterData> mcDatas = SytevioApplication.getInstance().getDbUtil()
                    .findAllByKeyWhereNoCoOrderBy(MsgCenterData.class,
                            "content='你收到了一条催办提醒，快去处理吧'" + "and supId="
                                    + sqlValue(task.getTkId()), 0, 10000,
                            "gId");
            StringBuffer sbIds = new StringBuffer();
            ArrayList<String> mcIds = new ArrayList<String>();
            if (StrUtil.listNotNull(mcDatas)) {
                int mcIdsSize = mcDatas.size();
                // Collects every message id and appends each positive sendNo. The comma is left
                // out after the final entry, so sendNos 3 then 5 give "3,5".
                for (int i = 0; i < mcDatas.size(); i++) {
                    mcIds.add(mcDatas.get(i).getId());
                    if (mcDatas.get(i).getSendNo() > 0) {
                        if (i == mcIdsSize - 1) {
                            sbIds.append(mcDatas.get(i).getSendNo());
                        } else {
                            sbIds.append(mcDatas.get(i).getSendNo()).append(
                                    ",");
                        }
                        // readDo runs once for each entry with a positive sendNo, and each time it
                        // gets the whole list.
                        MsgCenterActivity.readDo(mcDatas);
                    }
                }
            }
            // Any unread count on the row marks the task as having new activity for the detail
            // screen.
            if (item.getCount() > 0) {
                task.setNewDynamic(true);
            } else {
                task.setNewDynamic(false);
            }
            JumpUtil.startToActivity(activity, CCBimTaskDetailActivity.class, item.getTitle(), task);
        } else if (businessType == CCBimMsgBusinessType.PROJECT_INFO.value()) {
            // Opens the message center filtered to the project-info type and this project, with
            // the readed flag set to true.
            Intent intent = new Intent(activity, MsgCenterActivity.class);
            intent.putExtra(MsgCenterActivity.KEY_MC_TYPE, new int[]{CCBimMsgBusinessType.PROJECT_INFO.value()});
            intent.putExtra(MsgCenterActivity.KEY_MC_READED, true);
            intent.putExtra(MsgCenterActivity.KEY_PJ_ID, item.getPjId());
            activity.startActivity(intent);
        } else if (item.getBusiness_type() == CCBimMsgBusinessType.MODE_FILE.value()) {
            // The model-file row's business id is matched as nodeId within the row's project. If
            // no such node is stored locally, nothing opens.
            ProjectModeData modeData = SytevioApplication.getInstance().getDbUtil().findByWhere(ProjectModeData.class, "pjId = " + sqlValue(item.getPjId()) + " and nodeId = " + sqlValue(item.getBusiness_id()));
            if (modeData == null) {
                return;
            }
            // Counts the messages of this type whose supId is the node and whose pjId is the
            // project. A positive count flags the model as having new activity.
            Integer count = TalkListUtil.getInstance().mcCountBusinessType(true, new int[]{item.getBusiness_type()}, "supId =" + sqlValue(item.getBusiness_id()) + " and pjId = " + sqlValue(item.getPjId()));
            if (count > 0) {
                modeData.setbHaveDynamic(true);
            } else {
                modeData.setbHaveDynamic(false);
            }
            JumpUtil.startToActivity(activity, ModeFileDynamicActivity.class, modeData);
        } else if (businessType == CCBimMsgBusinessType.CONTRACT_MESSAGE.value()) {
            // The message is marked read by its business id before the contract detail screen
            // opens, and that id is also passed to the screen.
            TalkListUtil.getInstance().mcRead(item.getBusiness_id());
            JumpUtil.startToActivity(activity, ContractDetailActivity.class, item.getTitle(), item.getBusiness_id());
        }
    }

    @Override
    public void msgCenterItemClick(Activity context, MsgCenterData itemDetail) {
        // Entries with an empty supId are ignored. Of the remaining entries, only the task type
        // leads anywhere.
        if (StrUtil.isEmptyOrNull(itemDetail.getSupId())) {
            return;
        }
        if (itemDetail.getBusiness_type() == CCBimMsgBusinessType.TASK.value()) {
            startToTaskDetails(context, itemDetail);
        }
    }

    /**
     * 跳转任务详情
     */
    private void startToTaskDetails(Activity context, MsgCenterData mc) {
        // supId is used as the task's primary key. If no stored task matches, the click does
        // nothing.
        CCBimTaskData task = SytevioApplication.getInstance().getDbUtil().findById(mc.getSupId(), CCBimTaskData.class);
        if (task != null) {
            JumpUtil.startToActivity(context, CCBimTaskDetailActivity.class, "管理详情", mc.getCoId(), task, null);
        }
    }

    @Override
    public Spanned getMsgCenterCellContent(MsgCenterData item) {
        return null;
    }

    private Boolean showLevelOneOthIcon(TalkListData item, CommonImageView portrait) {
        Boolean bRet = true;
        // The background is reset to transparent on every call, including when no type matches and
        // null is returned.
        portrait.setBackgroundColor(SytevioApplication.getInstance().getResources().getColor(android.R.color.transparent));
        if (item.getBusiness_type() == CCBimMsgBusinessType.TASK.value()) {
            WqListViewAdapter.showOnePic(portrait, com.sytevio.wq.modules.work.R.drawable.icon_bimguanli_132);
        } else if (item.getBusiness_type() == CCBimMsgBusinessType.PROJECT_INFO.value()) {
            WqListViewAdapter.showOnePic(portrait, com.sytevio.wq.modules.work.R.drawable.icon_bimmoxing_132);
        } else if (item.getBusiness_type() == CCBimMsgBusinessType.MODE_FILE.value()) {
            WqListViewAdapter.showOnePic(portrait, com.sytevio.wq.modules.work.R.drawable.icon_bimdongtai_132);
        } else if (item.getBusiness_type() == CCBimMsgBusinessType.SAFE_RECTIFY.value()) {
            WqListViewAdapter.showOnePic(portrait, com.sytevio.wq.modules.work.R.drawable.icon_safe_rectify_push);
        } else if (item.getBusiness_type() == CCBimMsgBusinessType.QUALITY_RECTIFY.value()) {
            WqListViewAdapter.showOnePic(portrait, com.sytevio.wq.modules.work.R.drawable.icon_quality_inspection_add);
        } else if (item.getBusiness_type() == CCBimMsgBusinessType.SAFE_ACCEPTANCE.value()) {
            WqListViewAdapter.showOnePic(portrait, com.sytevio.wq.modules.work.R.drawable.icon_safe_acceptance_push);
        } else if (item.getBusiness_type() == CCBimMsgBusinessType.QUALITY_ACCEPTANCE.value()) {
            WqListViewAdapter.showOnePic(portrait, com.sytevio.wq.modules.work.R.drawable.icon_quality_acceptance_push);
        } else if (item.getBusiness_type() == CCBimMsgBusinessType.HOTWORK_ACCEPTANCE.value()) {
            WqListViewAdapter.showOnePic(portrait, com.sytevio.wq.modules.work.R.drawable.icon_hotwork_push);
        } else if (item.getBusiness_type() == CCBimMsgBusinessType.DANGEROUSPROJECT_ACCEPTANCE.value()) {
            WqListViewAdapter.showOnePic(portrait, com.sytevio.wq.modules.work.R.drawable.icon_safeprogram);
        } else if (item.getBusiness_type() == CCBimMsgBusinessType.CONTRACT_MESSAGE.value()) {
            WqListViewAdapter.showOnePic(portrait, com.sytevio.wq.modules.work.R.drawable.icon_contract_push);
        } else {
            bRet = null;
        }
        return bRet;
    }

    /**
     * Maps the six rectify and acceptance types to their cType numbers. Every other type, such as
     * TASK, gets 0.
     */
    private int getModuleType(int businessType) {
        int moduleType = 0;
        if (businessType == CCBimMsgBusinessType.QUALITY_RECTIFY.value()) {
            moduleType = 4;
        } else if (businessType == CCBimMsgBusinessType.SAFE_ACCEPTANCE.value()) {
            moduleType = 7;
        } else if (businessType == CCBimMsgBusinessType.QUALITY_ACCEPTANCE.value()) {
            moduleType = 8;
        } else if (businessType == CCBimMsgBusinessType.HOTWORK_ACCEPTANCE.value()) {
            moduleType = 9;
        } else if (businessType == CCBimMsgBusinessType.DANGEROUSPROJECT_ACCEPTANCE.value()) {
            moduleType = 14;
        } else if (businessType == CCBimMsgBusinessType.SAFE_RECTIFY.value()) {
            moduleType = 5;
        }
        return moduleType;
    }

    private MsgShowData getOthShowData(TalkListData item) {
        return null;
    }

    /**
     * Formats any value as a quoted SQL literal. For example, a'b becomes 'a''b', and a null value
     * becomes the literal 'null'.
     */
    private static String sqlValue(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }
}
