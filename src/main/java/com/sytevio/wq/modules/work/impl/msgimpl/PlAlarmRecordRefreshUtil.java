/*
 * Copies one alarm record and its warning text into a message-center record and a talk-list entry,
 * filling the same fields on both objects that the GPS alarm variant fills. The caller supplies
 * both targets and the method only sets fields on them. The single instance sits in a holder class
 * and is built the first time getInstance runs.
 */
package com.sytevio.wq.modules.work.impl.msgimpl;

import cn.dorbetec.commonmodule.msgcenter.data.MsgListLevelType;
import cn.dorbetec.contactmodule.msg.refresh.MsgRefreshProtocol;

import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.MsgWarnData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.modules.work.data.ConstructionMsgBusinessType;
import com.sytevio.wq.modules.work.personlocation.alarmrecord.data.AlarmRecordData;

public class PlAlarmRecordRefreshUtil implements MsgRefreshProtocol {
    private PlAlarmRecordRefreshUtil() {
    }

    public static PlAlarmRecordRefreshUtil getInstance() {
        return PlAlarmRecordRefreshUtilHolder.INSTANCE;
    }

    @Override
    public void refresh(int msgType, String locId, BaseData data, MsgWarnData msgData, MsgCenterData centerData, TalkListData talkListData) {
        // Any other data type makes this cast throw ClassCastException.
        AlarmRecordData almData = (AlarmRecordData) data;

        // Every id comes from the record's police note id, so the locId argument is never read.
        centerData.setId(almData.getPoliceNoteId());
        centerData.setSupId(almData.getPoliceNoteId());
        centerData.setcId(almData.getPoliceNoteId());
        centerData.setMid(almData.getWorkerPhoto());
        centerData.setContent(msgData.getWarn());
        centerData.setFiles("[]");
        // The "" concatenation turns the warning time into text, and a null object would become
        // "null".
        centerData.setGmtCreate(almData.getWarningTime() + "");
        // No attach value is set here, unlike the GPS variant.
        centerData.setItype(msgType);

        talkListData.setCoId(almData.getgCoId());
        talkListData.setType(msgType);
        talkListData.setBusiness_id(almData.getPoliceNoteId());
        talkListData.setContent(msgData.getWarn());
        // The talk-list time is the moment of refresh, not the warning time.
        talkListData.setTime(TimeUtils.getLongTime());
        talkListData.setTitle(almData.getAreaName());
        talkListData.setAvatar(almData.getWorkerPhoto());
        talkListData.setBusiness_type(ConstructionMsgBusinessType.PL_ALARMRECORD.value());
        talkListData.setLevel(MsgListLevelType.TWO.value());

        // The business type matches the talk-list value above.
        centerData.setBusiness_type(ConstructionMsgBusinessType.PL_ALARMRECORD.value());
    }


    private static class PlAlarmRecordRefreshUtilHolder {
        private static final PlAlarmRecordRefreshUtil INSTANCE = new PlAlarmRecordRefreshUtil();
    }

}
