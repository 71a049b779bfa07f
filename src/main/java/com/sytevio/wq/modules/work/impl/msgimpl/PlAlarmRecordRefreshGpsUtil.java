/*
 * Copies one GPS alarm record and its warning text into a message-center record and a talk-list
 * entry, so that a single alarm shows up in both places. The caller supplies both target objects;
 * refresh only sets fields on them, returns nothing and keeps no state between calls. The single
 * instance sits in a holder class and is built the first time getInstance runs.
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
import com.sytevio.wq.modules.work.personlocationgps.alarmrecordgps.data.AlarmRecordGpsData;

public class PlAlarmRecordRefreshGpsUtil implements MsgRefreshProtocol {
    private PlAlarmRecordRefreshGpsUtil() {}

    public static PlAlarmRecordRefreshGpsUtil getInstance() {
        return PlAlarmRecordRefreshUtilHolder.INSTANCE;
    }

    @Override
    public void refresh(int msgType, String locId, BaseData data, MsgWarnData msgData, MsgCenterData centerData, TalkListData talkListData) {
        // The cast throws ClassCastException for any other data type, so callers must send only
        // this alarm kind here.
        AlarmRecordGpsData almData = (AlarmRecordGpsData) data;

        // All three ids take locId rather than a field of the record.
        centerData.setId(locId);
        centerData.setSupId(locId);
        centerData.setcId(locId);
        centerData.setMid(almData.getWorkerPhoto());
        centerData.setContent(msgData.getWarn());
        centerData.setFiles("[]");
        // Concatenating with "" turns the warning time into text; a null object would become the
        // text "null".
        centerData.setGmtCreate(almData.getWarningTime()+"");
        centerData.setItype(msgType);
        // The record's toString output goes into the attach field.
        centerData.setAttach(almData.toString());

        talkListData.setCoId(almData.getgCoId());
        talkListData.setType(msgType);
        talkListData.setBusiness_id(locId);
        talkListData.setContent(msgData.getWarn());
        // The talk-list time is the current time, not the warning time that is stored on the
        // center record.
        talkListData.setTime(TimeUtils.getLongTime());
        talkListData.setTitle(almData.getAreaName());
        talkListData.setAvatar(almData.getWorkerPhoto());
        talkListData.setBusiness_type(ConstructionMsgBusinessType.PL_ALARMRECORD_GPS.value());
        talkListData.setLevel(MsgListLevelType.TWO.value());

        // The center record gets the same business type as the talk list, set last.
        centerData.setBusiness_type(ConstructionMsgBusinessType.PL_ALARMRECORD_GPS.value());
    }


    private static class PlAlarmRecordRefreshUtilHolder {
        private static final PlAlarmRecordRefreshGpsUtil INSTANCE = new PlAlarmRecordRefreshGpsUtil();
    }
}
