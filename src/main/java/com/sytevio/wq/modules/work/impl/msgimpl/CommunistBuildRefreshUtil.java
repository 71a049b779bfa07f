/*
 * Fills a talk-list entry for a party-building push from a CommunistBuildData payload. The
 * construction receiver calls it only after checking the payload class. The message-center record
 * gets only the business type.
 */
package com.sytevio.wq.modules.work.impl.msgimpl;

import cn.dorbetec.commonmodule.msgcenter.data.MsgListLevelType;
import cn.dorbetec.contactmodule.msg.refresh.MsgRefreshProtocol;

import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.MsgWarnData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.modules.work.data.CommunistBuildData;
import com.sytevio.wq.modules.work.data.ConstructionMsgBusinessType;

/**
 * 党建信息流
 */
public class CommunistBuildRefreshUtil implements MsgRefreshProtocol {

    private CommunistBuildRefreshUtil() {
    }

    /**
     * The nested holder class is initialised on the first call, so the JVM builds the single
     * instance once, even if first calls arrive concurrently.
     */
    public static CommunistBuildRefreshUtil getInstance() {
        return CommunistBuildRefreshUtil.CommunistBuildRefreshUtilHolder.INSTANCE;
    }

    @Override
    public void refresh(int msgItemType, String oId, BaseData baseData, MsgWarnData msgWarnData,
                        MsgCenterData msgCenterData, TalkListData talkListData) {
        // Unchecked cast: any other BaseData subtype throws ClassCastException here.
        CommunistBuildData data = (CommunistBuildData) baseData;
        talkListData.setType(msgItemType);
        // The entry is stored as already read, uses level ONE (the inspection and emergency
        // refreshers use TWO), and oId is ignored.
        talkListData.setReaded(1);
        talkListData.setContent(msgWarnData.getWarn());
        talkListData.setTime(TimeUtils.getLongTime());
        talkListData.setBusiness_id(data.getInfoId());
        talkListData.setTitle("党建信息");
        talkListData.setBusiness_type(ConstructionMsgBusinessType.COMMUNIST_BUILD.value());
        talkListData.setLevel(MsgListLevelType.ONE.value());
        msgCenterData.setBusiness_type(ConstructionMsgBusinessType.COMMUNIST_BUILD.value());
    }

    private static class CommunistBuildRefreshUtilHolder {
        private static final CommunistBuildRefreshUtil INSTANCE = new CommunistBuildRefreshUtil();
    }
}
