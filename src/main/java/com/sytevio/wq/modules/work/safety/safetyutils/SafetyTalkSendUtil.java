/*
 * sendImage and sendVoice build a message with newMsg, which hands it to the inherited show, and
 * then call sendData. The server callback changes that same object, and saveState writes it back
 * and redraws the adapter, so the list row picks up the new state. The two static methods work
 * apart from any screen. sendMsgIsRead pushes READ receipts for the stored messages from the other
 * side, and sendMsgIsRead2 clears the complaint's row in the talk list.
 */
package com.sytevio.wq.modules.work.safety.safetyutils;

import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.enums.ModuleMsgBusinessType;
import com.sytevio.wq.data.enums.MsgSendPeopleEnum;
import com.sytevio.wq.data.enums.MsgSendStatusEnum;
import com.sytevio.wq.data.enums.MsgTypeEnum;
import com.sytevio.wq.data.net.wq.talk.MsgStatus;
import com.sytevio.wq.modules.conversation.talk.assist.SharedTalkSendUtil;
import com.sytevio.wq.modules.work.safety.assist.PushComplain;
import com.sytevio.wq.modules.work.safety.complaint.ComplaintDetailActivity;
import com.sytevio.wq.modules.work.safety.data.ComplaintMsgData;

import java.util.List;

/**
 * Sends the messages of one complaint's talk (ComplaintDetailActivity). A message is stored as
 * mine and SENDING, shown, and sent as a COMPLAINT_MESSAGE request (safetyComplaintMsgToMid: the
 * safety member, safetyComplaintId: the complaint, content, type); the server's sendNo becomes its
 * global id and the message SUCCEED, a failed answer marks it ERROR (it can be sent again).
 */
public class SafetyTalkSendUtil extends SharedTalkSendUtil<ComplaintMsgData> {

    private final ComplaintDetailActivity ctx;

    public SafetyTalkSendUtil(ComplaintDetailActivity ctx) {
        super(ctx);
        this.ctx = ctx;
    }

    /**
     * Doubles single quotes so a value can sit inside a single-quoted SQL literal; for example,
     * a'b becomes a''b. A null value comes back as null.
     */
    private static String quote(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /** A new message of mine to the open complaint, stored and shown. */
    @Override
    protected ComplaintMsgData newMsg(int type, String content) {
        ComplaintMsgData msg = new ComplaintMsgData();
        msg.setMe_id(ctx.getMid());
        // The friend is the complaint's business id, which sendData later sends as
        // safetyComplaintMsgToMid.
        msg.setFriend_id(ctx.getBusinessId());
        msg.setExtendId(ctx.getComplaintId());
        msg.setContent(content);
        msg.setType(type);
        msg.setWho(MsgSendPeopleEnum.ME.value());
        msg.setSend_status(MsgSendStatusEnum.SENDING.value());
        // The time is read once, so sendTime and time always hold the same instant.
        Long now = TimeUtils.getLongTime();
        msg.setSendTime(now);
        msg.setTime(String.valueOf(now));
        msg.setReaded(0);
        // Callers go on to work with the object that show returns, for example when sendImage sets
        // picRadio on it.
        return show(msg);
    }

    /**
     * Sends the message. isFirstTime is false when a failed message is sent again: its stored row
     * goes back to SENDING.
     */
    @Override
    public void sendData(final ComplaintMsgData data, boolean isFirstTime) {
        if (data == null) {
            return;
        }
        final SytevioDbUtil dbUtil = ctx.getDbUtil();
        // This runs only for a resend of a stored row. For row 7 the update reads "send_status =
        // <SENDING value> WHERE id = 7"; a first send skips it.
        if (!isFirstTime && dbUtil != null && data.getId() != null) {
            dbUtil.updateBySql(ComplaintMsgData.class, "send_status = " + MsgSendStatusEnum.SENDING.value() + " WHERE id = " + data.getId());
        }
        ServiceParams params = new ServiceParams(RequestType.COMPLAINT_MESSAGE.order());
        params.put("safetyComplaintMsgToMid", data.getFriend_id());
        params.put("safetyComplaintId", data.getExtendId());
        params.put("content", data.getContent());
        params.put("type", data.getType());
        // Only voice messages carry vs, so text and image requests leave out the key.
        if (data.getVs() != null) {
            params.put("vs", data.getVs());
        }
        UserService.getDataFromServer(params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                // A successful answer without a sendNo is still treated as a failure below.
                ComplaintMsgData back = result.isSuccess() ? result.getDataObject(ComplaintMsgData.class) : null;
                if (back != null && StrUtil.notEmptyOrNull(back.getSendNo())) {
                    data.setGlobalMsgId(back.getSendNo());
                    data.setSendNo(back.getSendNo());
                    data.setSend_status(MsgSendStatusEnum.SUCCEED.value());
                } else {
                    data.setSend_status(MsgSendStatusEnum.ERROR.value());
                }
                // Both outcomes, and onError, end in saveState, so the row never stays SENDING
                // after an answer.
                saveState(data);
            }

            @Override
            public void onError(Integer errorCode) {
                data.setSend_status(MsgSendStatusEnum.ERROR.value());
                saveState(data);
            }
        });
    }

    private void saveState(ComplaintMsgData data) {
        SytevioDbUtil dbUtil = ctx.getDbUtil();
        // A message without a row id is only redrawn, never written.
        if (dbUtil != null && data.getId() != null) {
            dbUtil.update(data);
        }
        // The adapter is refreshed even when nothing was written, because the object in the list
        // has already changed.
        ctx.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void sendImage(String filePath, float radio) {
        if (StrUtil.isEmptyOrNull(filePath)) {
            return;
        }
        // For an image, and for a voice message, the content is the local file path.
        ComplaintMsgData msg = newMsg(MsgTypeEnum.IMAGE.value(), filePath);
        msg.setPicRadio(radio);
        sendData(msg, true);
    }

    @Override
    public void sendVoice(String filePath, int voiceTime) {
        if (StrUtil.isEmptyOrNull(filePath)) {
            return;
        }
        ComplaintMsgData msg = newMsg(MsgTypeEnum.VOICE.value(), filePath);
        msg.setVs(voiceTime);
        sendData(msg, true);
    }

    /**
     * Tells the server that the safety member's messages were read: each stored one not marked
     * READ yet gets a READ receipt (PushComplain).
     */
    public static void sendMsgIsRead(String friendId) {
        SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        if (dbUtil == null || StrUtil.isEmptyOrNull(friendId)) {
            return;
        }
        // The explicit "send_status is null" is needed because in SQL "null <> x" is not true, so
        // rows with a null status would otherwise drop out. Voice messages are left out of this
        // query.
        List<ComplaintMsgData> list = dbUtil.findAllByWhere(ComplaintMsgData.class, "friend_id = '" + quote(friendId)
                + "' and who = " + MsgSendPeopleEnum.FRIEND.value()
                + " and type <> " + MsgTypeEnum.VOICE.value()
                + " and (send_status is null or send_status <> " + MsgSendStatusEnum.READ.value() + ")");
        if (StrUtil.listIsNull(list)) {
            return;
        }
        for (ComplaintMsgData msg : list) {
            // A receipt needs the global id, so stored messages without one are skipped. The
            // stored send_status is not changed here.
            if (StrUtil.notEmptyOrNull(msg.getGlobalMsgId())) {
                PushComplain.pushSendStatus(new MsgStatus(msg.getGlobalMsgId(), MsgSendStatusEnum.READ.value(), friendId));
            }
        }
    }

    /**
     * The complaint's row of the message list has no unread messages left.
     */
    public static void sendMsgIsRead2(String friendId) {
        TalkListData talk = TalkListUtil.getInstance().findTalkListByBId(friendId, ModuleMsgBusinessType.COMPLAINT_PUSH.value());
        // A non-zero gCoId is the marker that work is needed. Setting it to 0 makes later calls
        // skip the update until something sets it again.
        if (talk != null && talk.getgCoId() != null && talk.getgCoId() != 0) {
            talk.setCount(0);
            talk.setgCoId(0);
            TalkListUtil.getInstance().upadteTalkList(talk);
        }
    }
}
