/*
 * Fills the message-center record and talk-list entry for an emergency push from an EmergencyData
 * payload. The construction receiver calls it for the emergency-start order. Both objects get
 * business type EMERGENCY, and the talk-list entry gets level TWO.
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
import com.sytevio.wq.modules.work.data.EmergencyData;

/**
 * 重大险情信息流
 */
public class EmergencyRefreshUtil implements MsgRefreshProtocol {

    private EmergencyRefreshUtil() {

    }

    public static EmergencyRefreshUtil getInstance() {
        return EmergencyRefreshUtil.EmergencyRefreshUtilHolder.INSTANCE;
    }

    @Override
    public void refresh(int msgItemType, String oId, BaseData baseData, MsgWarnData msgWarnData,
                        MsgCenterData msgCenterData, TalkListData talkListData) {
        // Unchecked cast: the receiver does not test the payload class first, so a
        // non-EmergencyData payload throws ClassCastException here.
        EmergencyData emergencyData = (EmergencyData) baseData;
        // The emergency id serves as both id and parent id, and the creator id as both cId and
        // mid. Files is an empty JSON array.
        msgCenterData.setId(emergencyData.getEmergencyId());
        msgCenterData.setSupId(emergencyData.getEmergencyId());
        msgCenterData.setcId(emergencyData.getCreateId());
        msgCenterData.setMid(emergencyData.getCreateId());
        msgCenterData.setContent(msgWarnData.getWarn());
        msgCenterData.setFiles("[]");
        // Concatenating with an empty string turns the creation time into text, whatever its type.
        msgCenterData.setGmtCreate(emergencyData.getGmtCreate() + "");

        msgCenterData.setItype(msgItemType);

        talkListData.setCoId(emergencyData.getgCoId());
        talkListData.setType(msgItemType);
        talkListData.setBusiness_id(emergencyData.getEmergencyId());
        talkListData.setContent(msgWarnData.getWarn());
        talkListData.setTime(TimeUtils.getLongTime());
        // The warn text serves as both content and title, and the creator id doubles as the
        // avatar.
        talkListData.setTitle(msgWarnData.getWarn());
        talkListData.setAvatar(emergencyData.getCreateId());

        talkListData.setBusiness_type(ConstructionMsgBusinessType.EMERGENCY.value());
        talkListData.setLevel(MsgListLevelType.TWO.value());
        msgCenterData.setBusiness_type(ConstructionMsgBusinessType.EMERGENCY.value());
    }

    private static class EmergencyRefreshUtilHolder {
        private static final EmergencyRefreshUtil INSTANCE = new EmergencyRefreshUtil();
    }
}
