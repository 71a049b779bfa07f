/*
 * Maps task data onto a message-center record and a talk-list entry. refresh is the protocol entry
 * for a new task and reads the task's creator, comment and type. refreshFromProgress is a separate
 * direct-call path that takes a task reply instead and reads the replier's mid and a dynamic id.
 * Both paths tag the records with the task-add business type, and each writes only to the objects
 * passed in.
 */
package com.sytevio.wq.modules.work.impl.msgimpl;

import cn.dorbetec.commonmodule.msgcenter.data.MsgListLevelType;
import cn.dorbetec.contactmodule.msg.refresh.MsgRefreshProtocol;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.MsgWarnData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.modules.work.data.ConstructionMsgBusinessType;
import com.sytevio.wq.modules.work.data.TaskManagemenntData;
import com.sytevio.wq.modules.work.data.TaskReply;

public class TaskRefreshUtil implements MsgRefreshProtocol {
    private TaskRefreshUtil() {
    }

    public static TaskRefreshUtil getInstance() {
        return InspectRefreshUtilHolder.TASK;
    }

    @Override
    public void refresh(int msgType, String locId, BaseData data,
                        MsgWarnData msgData, MsgCenterData centerData,
                        TalkListData talkListData) {
        // The data must be a TaskManagemenntData; otherwise the cast throws ClassCastException.
        TaskManagemenntData tdata = (TaskManagemenntData) data;

        centerData.setId(tdata.getTaskId());
        centerData.setSupId(tdata.getTaskId());
        centerData.setcId(tdata.getTaskId());
        // source and, further down, the talk-list coId both take the task type.
        centerData.setSource(tdata.getTaskType());
        // The creator id fills mid and the talk-list avatar alike.
        centerData.setMid(tdata.getCreatId());
        centerData.setContent(msgData.getWarn());
        centerData.setFiles("[]");
        // The "" concatenation turns the creation time into text.
        centerData.setGmtCreate(tdata.getGmtCreate() + "");
        centerData.setItype(msgType);

        talkListData.setCoId(tdata.getTaskType());
        talkListData.setType(msgType);
        talkListData.setBusiness_id(tdata.getTaskId());
        talkListData.setContent(msgData.getWarn());
        talkListData.setTime(TimeUtils.getLongTime());
        // The title comes from the task comment with no empty check, unlike in
        // refreshFromProgress.
        talkListData.setTitle(tdata.getComment());
        talkListData.setAvatar(tdata.getCreatId());
        talkListData.setBusiness_type(ConstructionMsgBusinessType.TASKMANAGE_ADD.value());
        talkListData.setLevel(MsgListLevelType.TWO.value());

        centerData.setBusiness_type(ConstructionMsgBusinessType.TASKMANAGE_ADD.value());
    }

    /**
     * 任务刷新推送
     */
    public void refreshFromProgress(int msgType, String locId, BaseData data,
                                    MsgWarnData msgData, MsgCenterData pushData,
                                    TalkListData talkListData) {
        // This path needs a TaskReply, a different class from the one refresh expects.
        TaskReply tdata = (TaskReply) data;

        pushData.setId(tdata.getTaskId());
        pushData.setSupId(tdata.getTaskId());
        pushData.setcId(tdata.getTaskId());
        pushData.setMid(tdata.getMid());
        pushData.setContent(msgData.getWarn());
        pushData.setFiles("[]");
        pushData.setGmtCreate(tdata.getTime() + "");
        // In this path source holds the reply's dynamic id instead of a task type.
        pushData.setSource(tdata.getDynamicId());
        pushData.setItype(msgType);

        talkListData.setCoId(tdata.getTaskType());
        talkListData.setType(msgType);
        talkListData.setBusiness_id(tdata.getTaskId());
        talkListData.setContent(msgData.getWarn());
        talkListData.setTime(TimeUtils.getLongTime());
        // When the comment is null or empty the title is left as it is, so it keeps whatever value
        // the talk list already had.
        if (StrUtil.notEmptyOrNull(tdata.getComment())) {//非判空时，标题不能为空
            talkListData.setTitle(tdata.getComment());
        }
        // The replier's mid fills both the center record's mid and the avatar.
        talkListData.setAvatar(tdata.getMid());
        talkListData.setBusiness_type(ConstructionMsgBusinessType.TASKMANAGE_ADD.value());
        talkListData.setLevel(MsgListLevelType.TWO.value());

        // The business type is the same task-add value that refresh uses.
        pushData.setBusiness_type(ConstructionMsgBusinessType.TASKMANAGE_ADD.value());
    }

    /**
     * The holder is loaded on the first getInstance call, so the TASK instance is created once and
     * only when it is needed.
     */
    private static class InspectRefreshUtilHolder {
        private static final TaskRefreshUtil TASK = new TaskRefreshUtil();
    }

}
