/*
 * Routes construction-module push messages by their numeric item type. It picks the push class,
 * chooses which refresher fills the talk-list and message-center objects, decides whether to raise
 * an important bottom banner, and sorts business types into list levels. Refresh dispatch and the
 * banner test compare against ConstructionPushEnum orders, with site attendance compared against
 * ContactPushEnum. The level checks compare against ConstructionMsgBusinessType values instead. No
 * method returns Boolean false: a match or handled case gives true, and everything else gives
 * null. The class keeps no state beyond its single holder-created instance.
 */
package com.sytevio.wq.modules.work.impl.msgimpl;

import android.content.Context;

import cn.dorbetec.commonmodule.enums.MessageTypeEnum;
import cn.dorbetec.commonmodule.msgcenter.data.MsgListLevelType;
import cn.dorbetec.contactmodule.data.ContactPushEnum;
import cn.dorbetec.zz.java.push.model.LabourExitMsgData;
import cn.dorbetec.zz.java.push.model.SchedulePlanMsgData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.sytevio.wq.WqComponentProtocol;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.MsgWarnData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.ZanData;
import com.sytevio.wq.modules.work.data.CommunistBuildData;
import com.sytevio.wq.modules.work.data.ConstructionMsgBusinessType;
import com.sytevio.wq.modules.work.data.ConstructionPushEnum;
import com.sytevio.wq.modules.work.data.InspectData;
import com.sytevio.wq.modules.work.data.InspectReply;
import com.sytevio.wq.modules.work.data.TaskManagemenntData;
import com.sytevio.wq.modules.work.data.TaskReply;
import com.sytevio.wq.service.MsgReceiverProtocal;
import com.sytevio.wq.service.PushClsProtocal;

public class ConstructionMsgReceiverImpl implements MsgReceiverProtocal {

    private ConstructionMsgReceiverImpl() {
    }

    /**
     * Lazily created through the holder class below; every call returns the same instance.
     */
    public static ConstructionMsgReceiverImpl getInstance() {
        return ConstructionMsgReceiverImpl.ConstructionMsgReceiverImplHolder.INSTANCE;
    }

    @Override
    public PushClsProtocal receiverGetBusinessPush(int msgItemType, MsgWarnData msgWarnData) {
        // Looks the item type up among the push enum orders. A match whose cls() is null is
        // treated like no match, so callers get either a push that has a class or null.
        PushClsProtocal pl = ConstructionPushEnum.valueOf(msgItemType);
        if (pl != null && pl.cls() != null) {
            return pl;
        }
        return null;
    }

    @Override
    public Boolean receiverGetModifyMessage(int msgItemType, BaseData baseData) {
        // Returns null for every type and payload; the delete and new-message hooks below behave
        // the same way.
        return null;

    }

    @Override
    public Boolean receiverGetDeleteMessage(int msgItemType, BaseData baseData) {

        return null;
    }

    @Override
    public Boolean receiverGetNewMessage(int msgItemType, String targetId, PushClsProtocal pl,
                                         BaseData baseData, MsgWarnData msgWarnData) {
        return null;
    }

    @Override
    public Boolean receiverBuildRefreshData(int msgItemType, String targetId, BaseData baseData,
                                            MsgWarnData msgWarnData, MsgCenterData msgCenterData,
                                            TalkListData talkListData) {
        // Starts as true and becomes null only when no branch claims the type. A claimed type
        // whose payload fails the instanceof checks below fills nothing but still returns true.
        Boolean isResult = true;
        // The first matching branch wins, so if two predicates were ever made to match the same
        // order, the earlier one would take it.
        if (isEmergencyMsg(msgItemType)) {//重大险情信息流
            // This branch and the next four pass baseData on without an instanceof check.
            // EmergencyRefreshUtil casts to EmergencyData, so a mismatched payload throws inside
            // the refresher.
            EmergencyRefreshUtil.getInstance().refresh(msgItemType, targetId, baseData, msgWarnData, msgCenterData, talkListData);
        } else if(isPublishTaskMsg(msgItemType)){
            PublishTaskRefreshUtil.getInstance().refreshFromProgress(msgItemType, targetId, baseData, msgWarnData, msgCenterData, talkListData);
        } else if (msgItemType == ContactPushEnum.SITE_ATTENDANCE.order()) {//工地考勤
            SiteAttendanceRefreshUtil.getInstance().refresh(msgItemType, targetId, baseData, msgWarnData, msgCenterData, talkListData);
        } else if (isPushAlarmRecordMsg(msgItemType)) { //进出记录报警
            PlAlarmRecordRefreshUtil.getInstance().refresh(msgItemType, targetId, baseData, msgWarnData, msgCenterData, talkListData);
        } else if (isPushAlarmRecordGPSMsg(msgItemType)) { //进出记录报警GPS
            PlAlarmRecordRefreshGpsUtil.getInstance().refresh(msgItemType, targetId, baseData, msgWarnData, msgCenterData, talkListData);
        } else if (isInspectMsg(msgItemType)) {
            //安全检查
            if (baseData instanceof InspectData) {//安全检查由来自广播和来自进度明细的广播组成
                InspectRefreshUtil.getInstance().refresh(msgItemType, targetId, baseData, msgWarnData, msgCenterData, talkListData);
            } else if(baseData instanceof InspectReply || baseData instanceof ZanData) {//回复、点赞安全检查从进度明细走
                InspectRefreshUtil.getInstance().refreshFromProgress(msgItemType, targetId, baseData, msgWarnData, msgCenterData, talkListData);
            }
        } else if (isInspectQualityMsg(msgItemType)) {
            //质量检查
            if (baseData instanceof InspectData) {//质量检查由来自广播和来自进度明细的广播组成
                InspectQualityRefreshUtil.getInstance().refresh(msgItemType, targetId, baseData, msgWarnData, msgCenterData, talkListData);
            } else if(baseData instanceof InspectReply || baseData instanceof ZanData) {//回复、点赞质量检查从进度明细走
                InspectQualityRefreshUtil.getInstance().refreshFromProgress(msgItemType, targetId, baseData, msgWarnData, msgCenterData, talkListData);
            }
        } else if (isTask(msgItemType)) {
            //任务消息
            if (baseData instanceof TaskManagemenntData) {
                TaskRefreshUtil.getInstance().refresh(msgItemType, targetId, baseData, msgWarnData, msgCenterData, talkListData);
            } else if (baseData instanceof TaskReply) {
                TaskRefreshUtil.getInstance().refreshFromProgress(msgItemType, targetId, baseData, msgWarnData, msgCenterData, talkListData);
            }
        } else if (isCommunistBuild(msgItemType)) {
            //党建消息
            if(baseData instanceof CommunistBuildData){
                CommunistBuildRefreshUtil.getInstance().refresh(msgItemType, targetId, baseData, msgWarnData, msgCenterData, talkListData);
            }
        } else if (isSchedulePlan(msgItemType)) {
            //进度计划
            if(baseData instanceof SchedulePlanMsgData){
                // These two refreshers are reached through a static INSTANCE field rather than
                // getInstance().
                SchedulePlanRefreshUtil.INSTANCE.refresh(msgItemType, targetId, baseData, msgWarnData, msgCenterData, talkListData);
            }
        }else if (isLabourExit(msgItemType)) {
            //劳务退场
            if(baseData instanceof LabourExitMsgData){
                LabourExitRefreshUtil.INSTANCE.refresh(msgItemType, targetId, baseData, msgWarnData, msgCenterData, talkListData);
            }
        } else {
            // An unrecognised type yields null, not false.
            isResult = null;
        }
        return isResult;
    }

    @Override
    public Boolean receiverGlobalMsgProgress(Context context, int msgItemType, String targetId,
                                             String title, String content, MsgWarnData msgWarnData) {
        // Only these orders raise the banner. The quality-check, site-attendance and alarm-record
        // orders are absent, so those pushes get no bottom notification from this method.
        if (msgItemType == ConstructionPushEnum.INSPECT_ADD.order()//安全检查
                || msgItemType == ConstructionPushEnum.INSPECT_READ.order()
                || msgItemType == ConstructionPushEnum.INSPECT_FINISH.order()
                || msgItemType == ConstructionPushEnum.INSPECT_REPLY.order()
                || msgItemType == ConstructionPushEnum.INSPECT_ZAN.order()
                || msgItemType == ConstructionPushEnum.EMERGENCY_START.order()//重大险情
                || msgItemType == ConstructionPushEnum.TASK_REPLY.order()
                || msgItemType == ConstructionPushEnum.TASK_READ_MESSAGE.order()
                || msgItemType== ConstructionPushEnum.TASK_COMPLETE_MESSAGE.order()
                || msgItemType==ConstructionPushEnum.TASKMANAGE_ADD.order()
                || msgItemType == ConstructionPushEnum.PUBLISH_TASK.order()
                || msgItemType == ConstructionPushEnum.APPROVAL_TASK.order()
                || msgItemType == ConstructionPushEnum.DEL_TASK.order()
                || msgItemType == ConstructionPushEnum.FINISH_TASK.order()
                || msgItemType == ConstructionPushEnum.UPDATE_APPROVER.order()
                || msgItemType == ConstructionPushEnum.CHANGE_TASKMANS.order()
                || msgItemType == ConstructionPushEnum.COMMUNIST_BUILD_ADD.order()//党建
                || msgItemType == ConstructionPushEnum.SCHEDULE_PLAN.order()// 进度计划
                || msgItemType == ConstructionPushEnum.LABOUR_EXIT.order()// 劳务退场
        ) {
            // The voice type must be set before serialising, because the notification receives a
            // JSON snapshot of msgWarnData rather than the object itself.
            msgWarnData.setVoiceType(MsgWarnData.WarnTypeEnum.IMPORTANT.value());
            // Resolves the WqComponentProtocol implementation through ARouter's interface
            // navigation and passes it the context, 0 and the fastjson string.
            ARouter.getInstance().navigation(WqComponentProtocol.class)
                    .showBottomMsgNotification(context, 0, JSON.toJSONString(msgWarnData));
        }
        // Returns null whether or not a banner was shown.
        return null;
    }

    @Override
    public int receiverItyp(String forwardId) {
        // Every forward id maps to 0.
        return 0;
    }

    @Override
    public Boolean receiverIsLevelOneType(int msgItemType) {
        //安全检查消息，质量检查消息，重大险情消息,进出场报警消息...
        if (msgItemType == ConstructionMsgBusinessType.INSPECT_ADD.value()
                || msgItemType == ConstructionMsgBusinessType.INSPECT_QUALITY_ADD.value()
                || msgItemType == ConstructionMsgBusinessType.EMERGENCY.value()
                || msgItemType == ConstructionMsgBusinessType.PL_ALARMRECORD.value()
                || msgItemType == ConstructionMsgBusinessType.PL_ALARMRECORD_GPS.value()
                || msgItemType == ConstructionMsgBusinessType.TASKMANAGE_ADD.value()
                || msgItemType == ConstructionMsgBusinessType.COMMUNIST_BUILD.value()
                || msgItemType == ConstructionMsgBusinessType.PROGRESS_TASK.value()
            || msgItemType == ConstructionMsgBusinessType.SCHEDULE_PLAN.value()
            || msgItemType == ConstructionMsgBusinessType.LABOUR_EXIT.value()
                ) {
            return true;
        }
        // Types outside the fixed list fall back to MessageTypeEnum. A known type whose level
        // equals ONE also counts, while a failed lookup (null) gives null.
        MessageTypeEnum typeEnum = MessageTypeEnum.getByMsgItemType(msgItemType);
        if(typeEnum!=null && typeEnum.getLevel()== MsgListLevelType.ONE.value())
            return true;
        return null;
    }

    @Override
    public Boolean receiverIsLevelTwoType(int msgItemType) {
        // The same list as level one minus COMMUNIST_BUILD, and with no enum fallback. A type can
        // answer true to both checks; EMERGENCY does.
        if (msgItemType == ConstructionMsgBusinessType.INSPECT_ADD.value()
                || msgItemType == ConstructionMsgBusinessType.INSPECT_QUALITY_ADD.value()
                || msgItemType == ConstructionMsgBusinessType.EMERGENCY.value()
                || msgItemType == ConstructionMsgBusinessType.PL_ALARMRECORD.value()
                || msgItemType == ConstructionMsgBusinessType.PL_ALARMRECORD_GPS.value()
                || msgItemType == ConstructionMsgBusinessType.TASKMANAGE_ADD.value()
                || msgItemType == ConstructionMsgBusinessType.PROGRESS_TASK.value()

            || msgItemType == ConstructionMsgBusinessType.SCHEDULE_PLAN.value()
            || msgItemType == ConstructionMsgBusinessType.LABOUR_EXIT.value()
            ) {
            return true;
        }
        return null;
    }

    /**
     * Does nothing for any type; the refresh-end hook below is empty as well.
     */
    @Override
    public void receiverSpecialMsgProgress(int msgItemType, BaseData baseData,
                                           MsgWarnData msgWarnData) {

    }

    @Override
    public void receiverOtherExtraOpRefreshEnd(int msgItemType) {

    }

    @Override
    public Boolean receiverOtherWantDoRefreshTalkList(int msgItemType,
                                                      MsgWarnData msgWarnData) {
        // Always null, whatever the type or warning.
        return null;
    }

    /**
     * Five safety-check orders (add, read, reply, finish, like). The banner list in
     * receiverGlobalMsgProgress names the same five.
     */
    private boolean isInspectMsg(int msgItemType) {
        return msgItemType == ConstructionPushEnum.INSPECT_ADD.order()
                || msgItemType == ConstructionPushEnum.INSPECT_READ.order()
                || msgItemType == ConstructionPushEnum.INSPECT_REPLY.order()
                || msgItemType == ConstructionPushEnum.INSPECT_FINISH.order()
                || msgItemType == ConstructionPushEnum.INSPECT_ZAN.order();
    }

    /**
     * Three quality-check orders, none of which appears in the banner list.
     */
    private boolean isInspectQualityMsg(int msgItemType) {
        return msgItemType == ConstructionPushEnum.INSPECT_QUALITY_COMMIT.order()
                || msgItemType == ConstructionPushEnum.INSPECT_QUALITY_FINISH.order()
                || msgItemType == ConstructionPushEnum.INSPECT_QUALITY_REPLY.order();
    }

    /**
     * Four task orders that all reach TaskRefreshUtil, which is then chosen by payload class.
     */
    private boolean isTask(int msgItemType) {

        return msgItemType == ConstructionPushEnum.TASKMANAGE_ADD.order()
                || msgItemType == ConstructionPushEnum.TASK_REPLY.order()
                || msgItemType == ConstructionPushEnum.TASK_READ_MESSAGE.order()
                || msgItemType== ConstructionPushEnum.TASK_COMPLETE_MESSAGE.order();
    }

    private boolean isCommunistBuild(int msgItemType) {
        return msgItemType == ConstructionPushEnum.COMMUNIST_BUILD_ADD.order();
    }

    private boolean isSchedulePlan(int msgItemType) {
        return msgItemType == ConstructionPushEnum.SCHEDULE_PLAN.order();
    }

    private boolean isLabourExit(int msgItemType) {
        return msgItemType == ConstructionPushEnum.LABOUR_EXIT.order();
    }

    private boolean isEmergencyMsg(int msgItemType) {//重大险情
        return msgItemType == ConstructionPushEnum.EMERGENCY_START.order();
    }

    /**
     * Six orders, all routed to PublishTaskRefreshUtil.refreshFromProgress; none of them goes
     * through a plain refresh.
     */
    private boolean isPublishTaskMsg(int msgItemType) {
        return msgItemType== ConstructionPushEnum.PUBLISH_TASK.order() || msgItemType== ConstructionPushEnum.APPROVAL_TASK.order()
                || msgItemType==ConstructionPushEnum.DEL_TASK.order() || msgItemType==ConstructionPushEnum.FINISH_TASK.order()
            || msgItemType == ConstructionPushEnum.UPDATE_APPROVER.order() || msgItemType == ConstructionPushEnum.CHANGE_TASKMANS.order();
    }

    private boolean isPushAlarmRecordMsg(int msgItemType) {//进出记录报警
        return msgItemType == ConstructionPushEnum.PUSH_ALARMRECORD.order();
    }

    private boolean isPushAlarmRecordGPSMsg(int msgItemType) {//进出记录GPS报警
        return msgItemType == ConstructionPushEnum.PUSH_ALARMRECORD_GPS.order();
    }

    /**
     * The JVM initialises this class on the first getInstance call, which creates the single
     * instance.
     */
    private static class ConstructionMsgReceiverImplHolder {
        private static final ConstructionMsgReceiverImpl INSTANCE = new ConstructionMsgReceiverImpl();
    }
}
