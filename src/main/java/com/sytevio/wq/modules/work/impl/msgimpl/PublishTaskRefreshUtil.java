/*
 * Maps a progress task and its warning text onto a message-center record and a talk-list entry.
 * refresh serves callers that use the shared refresh protocol. refreshFromProgress performs the
 * same mapping for callers that invoke it directly, and both methods tag the result with the
 * progress-task business type. Each call writes only to the objects passed in, and the single
 * instance comes from a holder class.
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
import com.sytevio.wq.modules.work.data.ProgressData;

public class PublishTaskRefreshUtil implements MsgRefreshProtocol {
    private PublishTaskRefreshUtil() {
    }

    public static PublishTaskRefreshUtil getInstance() {
        return PublishTaskRefreshUtilHolder.INSTANCE;
    }

    @Override
    public void refresh(int msgType, String locId, BaseData data,
                        MsgWarnData msgData, MsgCenterData centerData,
                        TalkListData talkListData) {
        // The data must be a ProgressData, or the cast throws ClassCastException.
        ProgressData ptask = (ProgressData) data;

        centerData.setId(ptask.getTaskId());
        centerData.setSupId(ptask.getTaskId());
        centerData.setcId(ptask.getTaskId());
        // In this path mid also takes the task id, so all four id-like fields hold one value.
        centerData.setMid(ptask.getTaskId());
        centerData.setContent(msgData.getWarn());
        centerData.setFiles("[]");
        // String concatenation turns the creation time into text.
        centerData.setGmtCreate(ptask.getGmtCreateTime() + "");
        centerData.setItype(msgType);

        talkListData.setCoId(ptask.getgCoId());
        talkListData.setType(msgType);
        talkListData.setBusiness_id(ptask.getTaskId());
        talkListData.setContent(msgData.getWarn());
        talkListData.setTime(TimeUtils.getLongTime());
        // The title and the content both carry the same warning text.
        talkListData.setTitle(msgData.getWarn());
        talkListData.setAvatar(ptask.getIsDelete());
        talkListData.setBusiness_type(ConstructionMsgBusinessType.PROGRESS_TASK.value());
        talkListData.setLevel(MsgListLevelType.TWO.value());

        // Center and talk-list business types are kept equal.
        centerData.setBusiness_type(ConstructionMsgBusinessType.PROGRESS_TASK.value());
    }

    /**
     * 进度刷新
     */
    public void refreshFromProgress(int msgType, String colId, BaseData data,
                                    MsgWarnData msgData, MsgCenterData pushData,
                                    TalkListData talkListData) {
        // Differs from refresh only in mid, which takes the approver id.
        // All talk-list fields are set the same way.
        ProgressData ptask = (ProgressData) data;

        // pushData here plays the part that centerData plays in refresh.
        pushData.setId(ptask.getTaskId());
        pushData.setSupId(ptask.getTaskId());
        pushData.setcId(ptask.getTaskId());
        // If the approver id is null, mid becomes null.
        pushData.setMid(ptask.getApproverId());
        pushData.setContent(msgData.getWarn());
        pushData.setFiles("[]");
        // The creation time is turned into text the same way as in refresh.
        pushData.setGmtCreate(ptask.getGmtCreateTime() + "");
        pushData.setItype(msgType);

        talkListData.setCoId(ptask.getgCoId());
        talkListData.setType(msgType);
        talkListData.setBusiness_id(ptask.getTaskId());
        talkListData.setContent(msgData.getWarn());
        // The talk-list time is the current time, not the task's creation time.
        talkListData.setTime(TimeUtils.getLongTime());
        talkListData.setTitle(msgData.getWarn());
        talkListData.setAvatar(ptask.getIsDelete());
        talkListData.setBusiness_type(ConstructionMsgBusinessType.PROGRESS_TASK.value());
        talkListData.setLevel(MsgListLevelType.TWO.value());

        // The business type is the same as the one refresh sets.
        pushData.setBusiness_type(ConstructionMsgBusinessType.PROGRESS_TASK.value());
    }


    /**
     * The JVM initialises this holder on its first use, so the instance is built lazily and only
     * once.
     */
    private static class PublishTaskRefreshUtilHolder {
        private static final PublishTaskRefreshUtil INSTANCE = new PublishTaskRefreshUtil();
    }

}
