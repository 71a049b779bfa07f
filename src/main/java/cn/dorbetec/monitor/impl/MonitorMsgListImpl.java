/*
 * Supplies message-list behaviour for monitor and weekly-report business types through
 * MsgListProtocal, as one shared instance from getInstance. For list rows it picks a title and a
 * one-picture icon by business type, and getNotInMsgCenterBusinessType returns those types as one
 * comma-separated string. A level-one click checks that the app is in the matching project or
 * company mode for the message, asks JurisdictionUtil for the view permission, and only then marks
 * the business type read with a pjId filter from getWhereByTalkListData and opens the matching
 * screen. Most other protocol hooks do nothing or return null rather than true or false.
 */
package cn.dorbetec.monitor.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.commonmodule.msgcenter.MsgListProtocal;
import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.commonmodule.msgcenter.assist.WqLVViewHolder;
import cn.dorbetec.commonmodule.msgcenter.assist.WqListViewAdapter;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.data.MsgShowData;
import cn.dorbetec.monitor.data.MonitorMsgBusinessType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.PushDataEx;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvMainEntranceActivity;
import com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvProjectEntranceActivity;
import com.sytevio.wq.modules.work.monitor.ui.video.VideoMonitorMessageActivity;
import com.sytevio.wq.modules.work.monitor.util.ConvertUtil;
import com.sytevio.wq.modules.work.weekly.WeeklyActivity;

import java.util.List;

public class MonitorMsgListImpl implements MsgListProtocal {

    /**
     * Private, so the holder's INSTANCE is the only object; callers reach it through getInstance.
     */
    private MonitorMsgListImpl() {
    }

    /**
     * The JVM initialises this holder class on the first getInstance call, which creates the
     * instance lazily and exactly once without explicit locking.
     */
    private static class MonitorMsgListImpHolder {
        private static final MonitorMsgListImpl INSTANCE = new MonitorMsgListImpl();
    }

    public static MonitorMsgListImpl getInstance() {
        return MonitorMsgListImpHolder.INSTANCE;
    }

    /**
     * Leaves the given list untouched.
     */
    @Override
    public void filterTalklist(List<TalkListData> talks) {
    }

    /**
     * Returns null, not true or false, for every business type.
     */
    @Override
    public Boolean isTalkBusiness(int businessType) {
        return null;
    }

    @Override
    public void removeTalkList(TalkListData talkListData, boolean cleanAll) {

    }

    /**
     * Returns null for every event.
     */
    @Override
    public Boolean wantRefreshTalkList(RefreshEvent event) {
        return null;
    }

    /**
     * Looks up tvTitle in the row and, when the row's business type equals one of seven constants,
     * sets that constant's strName as its text; other types, VIDEO_MONITOR among them, leave the
     * text unchanged.
     */
    @Override
    public void otherSpecialOp(TalkListData talkListData, BaseViewHolder mHolder, MsgShowData msgShowData) {
        TextView tvTitle = mHolder.getView(R.id.tvTitle);
        if (talkListData.getBusiness_type() == MonitorMsgBusinessType.TC_MONITOR.value()) {
            tvTitle.setText(MonitorMsgBusinessType.TC_MONITOR.strName());
        } else if (talkListData.getBusiness_type() == MonitorMsgBusinessType.TC_MONITOR_COMPANY.value()) {
            tvTitle.setText(MonitorMsgBusinessType.TC_MONITOR_COMPANY.strName());
        } else if (talkListData.getBusiness_type() == MonitorMsgBusinessType.LIFT_MONITOR_COMPANY.value()) {
            tvTitle.setText(MonitorMsgBusinessType.LIFT_MONITOR_COMPANY.strName());
        } else if (talkListData.getBusiness_type() == MonitorMsgBusinessType.LIFT_MONITOR.value()) {
            tvTitle.setText(MonitorMsgBusinessType.LIFT_MONITOR.strName());
        } else if (talkListData.getBusiness_type() == MonitorMsgBusinessType.ENV_MONITOR_COMPANY.value()) {
            tvTitle.setText(MonitorMsgBusinessType.ENV_MONITOR_COMPANY.strName());
        } else if (talkListData.getBusiness_type() == MonitorMsgBusinessType.ENV_MONITOR.value()) {
            tvTitle.setText(MonitorMsgBusinessType.ENV_MONITOR.strName());
        } else if (talkListData.getBusiness_type() == MonitorMsgBusinessType.WEEKLY.value()) {
            tvTitle.setText(MonitorMsgBusinessType.WEEKLY.strName());
        }

    }

    /**
     * Both overloads return null for any row, whichever holder type the caller uses.
     */
    @Override
    public Boolean showLevelTwoIcon(TalkListData talkListData, WqLVViewHolder holder) {
        return null;
    }

    @Override
    public Boolean showLevelTwoIcon(TalkListData talkListData, BaseViewHolder holder) {
        return null;
    }

    /**
     * Delegates to showLevelOneOthIcon and passes its three-way result straight back.
     */
    @Override
    public Boolean showLevelOneIcon(TalkListData talkListData, CommonImageView icon) {
        return showLevelOneOthIcon(talkListData, icon);
    }

    /**
     * The project and company variants of tower, lift and environment messages share one drawable
     * each, and WEEKLY has its own; the picture goes in through WqListViewAdapter.showOnePic.
     */
    private Boolean showLevelOneOthIcon(TalkListData talkListData, CommonImageView icon) {
        // Stays true whenever a branch set a picture; only the final else turns it into null, so
        // null means no icon was chosen here.
        Boolean result = true;
        if (talkListData.getBusiness_type() == MonitorMsgBusinessType.TC_MONITOR.value() || talkListData.getBusiness_type() == MonitorMsgBusinessType.TC_MONITOR_COMPANY.value()) {
            WqListViewAdapter.showOnePic(icon, com.sytevio.wq.modules.work.R.drawable.icon_message_jktx);
        } else if (talkListData.getBusiness_type() == MonitorMsgBusinessType.LIFT_MONITOR.value() || talkListData.getBusiness_type() == MonitorMsgBusinessType.LIFT_MONITOR_COMPANY.value()) {
            WqListViewAdapter.showOnePic(icon, com.sytevio.wq.modules.work.R.drawable.icon_message_sjjjktx);
        } else if (talkListData.getBusiness_type() == MonitorMsgBusinessType.ENV_MONITOR.value() || talkListData.getBusiness_type() == MonitorMsgBusinessType.ENV_MONITOR_COMPANY.value()) {
            WqListViewAdapter.showOnePic(icon, com.sytevio.wq.modules.work.R.drawable.icon_message_hjjctx);
        } else if (talkListData.getBusiness_type() == MonitorMsgBusinessType.WEEKLY.value()) {
            WqListViewAdapter.showOnePic(icon, com.sytevio.wq.modules.work.R.drawable.icon_weeklyreport);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Returns null without marking anything read.
     */
    @Override
    public Boolean readAllList(TalkListData talkListData, boolean isTalk, boolean isNeedDeep) {
        return null;
    }

    @Override
    public MsgShowData getShowData(TalkListData talkListData) {
        return null;
    }

    @Override
    public Spanned getMsgCenterCellContent(MsgCenterData msgCenterData) {
        return null;
    }

    /**
     * Eight values joined by commas, with no spaces and no trailing comma, so the result holds
     * exactly seven commas; VIDEO_MONITOR is included here as well as the seven titled types.
     */
    @Override
    public String getNotInMsgCenterBusinessType() {
        return MonitorMsgBusinessType.TC_MONITOR.value() + "," +
                MonitorMsgBusinessType.TC_MONITOR_COMPANY.value() + "," +
                MonitorMsgBusinessType.LIFT_MONITOR_COMPANY.value() + "," +
                MonitorMsgBusinessType.LIFT_MONITOR.value() + "," +
                MonitorMsgBusinessType.ENV_MONITOR_COMPANY.value() + "," +
                MonitorMsgBusinessType.ENV_MONITOR.value() + "," +
                MonitorMsgBusinessType.VIDEO_MONITOR.value() + "," +
                MonitorMsgBusinessType.WEEKLY.value();
    }

    @Override
    public String getLevelTwoDataWhere(int businessType) {
        return null;
    }

    /**
     * Returns true as soon as the business type matches one of eight types, whatever the mode
     * check or the permission answer turns out to be, and null for any other type; for the six
     * tower, lift and environment types the read mark and navigation happen only inside the
     * permission callback.
     */
    @Override
    public Boolean levelOneItemClick(final FragmentActivity ctx, final TalkListData talkListData) {
        Boolean result = true;
        if (talkListData.getBusiness_type() == MonitorMsgBusinessType.TC_MONITOR.value()) {
            // A project message is opened only in project mode and only when its pjId equals the
            // worker's current project id; any mismatch shows a short toast asking to switch
            // project, and nothing is marked read.
            if (ContactApplicationLogic.isProjectMode() && StrUtil.equals(talkListData.getPjId(), ContactApplicationLogic.gWorkerPjId())) {
                // Only onSuccess is implemented; its answer decides whether the read mark and
                // navigation happen, and a false answer shows a long toast instead.
                JurisdictionUtil.isJurisdiction(JurisdictionEnum.PJ_TOWER_VIEW.value(), new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (!data) {
                            L.toastLong(ctx.getResources().getString(com.sytevio.wq.modules.work.R.string.project_no_Jurisdiction));
                            return;
                        }
                        // Marks this business type read before navigating, scoped by the pjId
                        // filter, e.g. pjId P1 gives the where string pjId = 'P1'.
                        TalkListUtil.getInstance().mcReadbBusinessType(talkListData.getBusiness_type(), getWhereByTalkListData(talkListData));
                        ARouter.getInstance().build("/monitor/tc_project").navigation();
                    }
                });
            } else {
                L.toastShort(ctx.getResources().getString(com.sytevio.wq.modules.work.R.string.please_change_project));
            }
        } else if (talkListData.getBusiness_type() == MonitorMsgBusinessType.TC_MONITOR_COMPANY.value()) {
            // The company check mirrors the project one: the app must not be in project mode, and
            // the current company id must equal the message's coId.
            if (!ContactApplicationLogic.isProjectMode() && StrUtil.equals(ContactApplicationLogic.getgMCoId(), talkListData.getCoId())) {
                JurisdictionUtil.isJurisdiction(JurisdictionEnum.CP_TOWER_VIEW.value(), new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (!data) {
                            L.toastLong(ctx.getResources().getString(com.sytevio.wq.modules.work.R.string.company_no_Jurisdiction));
                            return;
                        }
                        TalkListUtil.getInstance().mcReadbBusinessType(talkListData.getBusiness_type(), getWhereByTalkListData(talkListData));
                        // Only this route adds an extra, CONSTANT_TYPE set to 1; the lift and
                        // tower project routes pass none.
                        ARouter.getInstance().build("/monitor/tc_company").withInt("CONSTANT_TYPE", 1).navigation();
                    }
                });
            } else {
                L.toastShort(ctx.getResources().getString(com.sytevio.wq.modules.work.R.string.please_change_company));
            }
        } else if (talkListData.getBusiness_type() == MonitorMsgBusinessType.LIFT_MONITOR.value()) {
            if (ContactApplicationLogic.isProjectMode() && StrUtil.equals(talkListData.getPjId(), ContactApplicationLogic.gWorkerPjId())) {
                JurisdictionUtil.isJurisdiction(JurisdictionEnum.PJ_LIFT_VIEW.value(), new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (!data) {
                            L.toastLong(ctx.getResources().getString(com.sytevio.wq.modules.work.R.string.project_no_Jurisdiction));
                            return;
                        }
                        TalkListUtil.getInstance().mcReadbBusinessType(talkListData.getBusiness_type(), getWhereByTalkListData(talkListData));
                        ARouter.getInstance().build("/monitor/lift_project").navigation();
                    }
                });
            } else {
                L.toastShort(ctx.getResources().getString(com.sytevio.wq.modules.work.R.string.please_change_project));
            }
        } else if (talkListData.getBusiness_type() == MonitorMsgBusinessType.LIFT_MONITOR_COMPANY.value()) {
            if (!ContactApplicationLogic.isProjectMode() && StrUtil.equals(ContactApplicationLogic.getgMCoId(), talkListData.getCoId())) {
                JurisdictionUtil.isJurisdiction(JurisdictionEnum.CP_LIFT_VIEW.value(), new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (!data) {
                            L.toastLong(ctx.getResources().getString(com.sytevio.wq.modules.work.R.string.company_no_Jurisdiction));
                            return;
                        }
                        TalkListUtil.getInstance().mcReadbBusinessType(talkListData.getBusiness_type(), getWhereByTalkListData(talkListData));
                        ARouter.getInstance().build("/monitor/lift_company").navigation();
                    }
                });
            } else {
                L.toastShort(ctx.getResources().getString(com.sytevio.wq.modules.work.R.string.please_change_company));
            }
        } else if (talkListData.getBusiness_type() == MonitorMsgBusinessType.ENV_MONITOR.value()) {
            if (ContactApplicationLogic.isProjectMode() && StrUtil.equals(talkListData.getPjId(), ContactApplicationLogic.gWorkerPjId())) {
                JurisdictionUtil.isJurisdiction(JurisdictionEnum.PJ_DUST_VIEW.value(), new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (!data) {
                            L.toastLong(ctx.getResources().getString(com.sytevio.wq.modules.work.R.string.project_no_Jurisdiction));
                            return;
                        }
                        TalkListUtil.getInstance().mcReadbBusinessType(talkListData.getBusiness_type(), getWhereByTalkListData(talkListData));
                        // The project screen gets the message's pjId as CONSTANT_ID and is built
                        // from the activity context, while the company screen below uses the
                        // application context and no extras.
                        Intent envIntent = new Intent(ctx, EnvProjectEntranceActivity.class);
                        envIntent.putExtra("CONSTANT_ID", talkListData.getPjId());
                        ctx.startActivity(envIntent);
                    }
                });
            } else {
                L.toastShort(ctx.getResources().getString(com.sytevio.wq.modules.work.R.string.please_change_project));
            }
        } else if (talkListData.getBusiness_type() == MonitorMsgBusinessType.ENV_MONITOR_COMPANY.value()) {
            if (!ContactApplicationLogic.isProjectMode() && StrUtil.equals(ContactApplicationLogic.getgMCoId(), talkListData.getCoId())) {
                JurisdictionUtil.isJurisdiction(JurisdictionEnum.CP_DUST_VIEW.value(), new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (!data) {
                            L.toastLong(ctx.getResources().getString(com.sytevio.wq.modules.work.R.string.company_no_Jurisdiction));
                            return;
                        }
                        TalkListUtil.getInstance().mcReadbBusinessType(talkListData.getBusiness_type(), getWhereByTalkListData(talkListData));
                        Intent intent = new Intent(ctx.getApplicationContext(), EnvMainEntranceActivity.class);
                        ctx.startActivity(intent);
                    }
                });
            } else {
                L.toastShort(ctx.getResources().getString(com.sytevio.wq.modules.work.R.string.please_change_company));
            }
        } else if (talkListData.getBusiness_type() == MonitorMsgBusinessType.VIDEO_MONITOR.value()) {
            // Video and weekly messages skip both the mode check and the permission check and are
            // marked read at once.
            TalkListUtil.getInstance().mcReadbBusinessType(talkListData.getBusiness_type(), getWhereByTalkListData(talkListData));
            Intent intent = new Intent(ctx.getApplicationContext(), VideoMonitorMessageActivity.class);
            ctx.startActivity(intent);
        } else if (talkListData.getBusiness_type() == MonitorMsgBusinessType.WEEKLY.value()) {
            TalkListUtil.getInstance().mcReadbBusinessType(talkListData.getBusiness_type(), getWhereByTalkListData(talkListData));
            // Reads a stored PushDataEx under a fixed key; when none is stored, the bundle carries
            // only CONSTANT_TYPE and CONSTANT_ID.
            PushDataEx weeklyData = WPf.getInstance().get("7104", PushDataEx.class);
            Bundle bundle = new Bundle();
            // CONSTANT_TYPE is the WEEKLY value itself, and CONSTANT_ID is the message's coId, not
            // its pjId.
            bundle.putInt("CONSTANT_TYPE", MonitorMsgBusinessType.WEEKLY.value());
            bundle.putString("CONSTANT_ID", talkListData.getCoId());
            if (weeklyData != null) {
                // The stored content is parsed as a JSON object, its pjId and title strings become
                // CONSTANT_PJID and CONSTANT_TITLE, and gmtCreate goes in as a long through
                // ConvertUtil.toLong.
                JSONObject object = JSON.parseObject(weeklyData.getContent());
                bundle.putString("CONSTANT_PJID", object.getString("pjId"));
                bundle.putString("CONSTANT_TITLE", object.getString("title"));
                bundle.putLong("CONSTANT_DATA", ConvertUtil.toLong(weeklyData.getGmtCreate()));
            }
            Intent intent = new Intent(ctx.getApplicationContext(), WeeklyActivity.class);
            // The extras go in as the intent's own, where WeeklyActivity reads them.
            intent.putExtras(bundle);
            // Started from the activity, although the intent was built with the application
            // context.
            ctx.startActivity(intent);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * 获取当前外部的查询语句
     */
    private String getWhereByTalkListData(final TalkListData talkListData) {
        // A null row yields a null filter, which the callers pass on to mcReadbBusinessType as is.
        if (talkListData == null) {
            return null;
        }
        // An empty or null pjId gives the literal pjId isnull; otherwise the filter is pjId =
        // '<id>' with each single quote doubled, so a'b becomes pjId = 'a''b'.
        if (StrUtil.isEmptyOrNull(talkListData.getPjId())) {
            return "pjId isnull";
        }
        // escape quotes so the id stays inside the SQL literal
        return "pjId = '" + talkListData.getPjId().replace("'", "''") + "'";
    }

    /**
     * Does nothing for second-level row clicks.
     */
    @Override
    public void levelTwoItemClick(Activity activity, TalkListData talkListData) {

    }

    /**
     * Does nothing for message-center clicks.
     */
    @Override
    public void msgCenterItemClick(Activity activity, MsgCenterData msgCenterData) {

    }
}
