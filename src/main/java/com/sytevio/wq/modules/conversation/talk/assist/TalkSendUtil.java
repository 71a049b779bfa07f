package com.sytevio.wq.modules.conversation.talk.assist;

import android.content.Intent;
import android.database.DatabaseUtils;

import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.enums.ModuleMsgBusinessType;
import com.sytevio.wq.data.enums.MsgSendPeopleEnum;
import com.sytevio.wq.data.enums.MsgSendStatusEnum;
import com.sytevio.wq.data.enums.MsgTypeEnum;
import com.sytevio.wq.data.net.wq.talk.MsgData;
import com.sytevio.wq.data.net.wq.talk.MsgStatus;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.modules.conversation.talk.TalkActivity;

import java.util.List;

/**
 * Sends the messages of one talk (TalkActivity). A message is stored in tb_talk as mine and
 * SENDING, shown, and queued for the send queue (AttachService) as a TALK request (toMan, content,
 * type; WaitSendData.saveId is the message's row id); a picture or voice is uploaded first and its
 * address becomes the content. The conversation's send-queue handler
 * (cn.dorbetec.zz.conversation.util.ConversationSendQueueImpl) writes the answer back: the server's
 * sendNo and SUCCEED, or ERROR.
 */
public class TalkSendUtil extends SharedTalkSendUtil<MsgData> {

    /** the field of the TALK request that gets the uploaded file's address */
    public static final String FILE_KEY = "content";

    private final TalkActivity ctx;

    public TalkSendUtil(TalkActivity ctx) {
        super(ctx);
        this.ctx = ctx;
    }

    private static String quote(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /** A new message of mine to the open conversation, stored and shown. */
    @Override
    protected MsgData newMsg(int type, String content) {
        MsgData msg = new MsgData();
        msg.setMe_id(ctx.getMid());
        msg.setFriend_id(ctx.getBusinessId());
        msg.setContent(content);
        msg.setType(type);
        msg.setWho(MsgSendPeopleEnum.ME.value());
        msg.setSend_status(MsgSendStatusEnum.SENDING.value());
        Long now = TimeUtils.getLongTime();
        msg.setSendTime(now);
        msg.setTime(String.valueOf(now));
        msg.setReaded(0);
        return show(msg);
    }

    /**
     * Queues the message for the send queue. isFirstTime is false when a failed message is sent
     * again: its stored row goes back to SENDING.
     */
    @Override
    public void sendData(MsgData data, boolean isFirstTime) {
        SytevioDbUtil dbUtil = ctx.getDbUtil();
        if (data == null || dbUtil == null) {
            return;
        }
        if (!isFirstTime && data.getId() != null) {
            dbUtil.updateBySql(MsgData.class, "send_status = " + MsgSendStatusEnum.SENDING.value() + " WHERE id = " + data.getId());
        }
        ServiceParams params = new ServiceParams(RequestType.TALK.order());
        params.setHasCoId(false);
        params.put("toMan", data.getFriend_id());
        params.put("type", data.getType());
        boolean hasFile = data.getType() != null
                && (data.getType() == MsgTypeEnum.IMAGE.value() || data.getType() == MsgTypeEnum.VOICE.value())
                && StrUtil.notEmptyOrNull(data.getFilePath()) && !data.getFilePath().startsWith("http");
        if (!hasFile) {
            params.put("content", data.getContent());
        }
        if (data.getVs() != null) {
            params.put("vs", data.getVs());
        }
        WaitSendData wsd = new WaitSendData(params.getItype(), ctx.getSendContent(data), TimeUtils.getLongTime(),
                params.toString(), SytevioApplication.getgMCoId());
        wsd.setSaveId(data.getId());
        dbUtil.save(wsd, false);
        WaitSendData top = dbUtil.findTop(WaitSendData.class);
        if (top == null) {
            return;
        }
        if (hasFile) {
            int fileType = data.getType() == MsgTypeEnum.VOICE.value() ? AttachType.VOICE.value() : AttachType.PICTURE.value();
            WaitUpFileData file = new WaitUpFileData(top.getgId(), data.getFilePath(), fileType);
            file.setName(FILE_KEY);
            file.setPlayTime(data.getVs());
            dbUtil.save(file, false);
        }
        Intent intent = new Intent(ctx, AttachService.class);
        intent.putExtra(AttachService.KEY_OP, top);
        intent.putExtra(AttachService.KEY_PARAMS, params);
        ctx.startService(intent);
    }

    @Override
    public void sendImage(String filePath, float radio) {
        sendFileMsg(MsgTypeEnum.IMAGE.value(), filePath, radio, null);
    }

    @Override
    public void sendVoice(String filePath, int voiceTime) {
        sendFileMsg(MsgTypeEnum.VOICE.value(), filePath, null, voiceTime);
    }

    private void sendFileMsg(int type, String filePath, Float radio, Integer voiceTime) {
        if (StrUtil.isEmptyOrNull(filePath)) {
            return;
        }
        MsgData msg = newMsg(type, filePath);
        msg.setFilePath(filePath);
        msg.setPicRadio(radio);
        msg.setVs(voiceTime);
        if (ctx.getDbUtil() != null) {
            ctx.getDbUtil().update(msg);
        }
        sendData(msg, true);
    }

    /**
     * Tells the server that the other member's messages of this talk were read: each stored one
     * not marked READ yet gets a READ receipt (SendMsgStatus).
     */
    public static void sendMsgIsRead(String friendId) {
        SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        if (dbUtil == null || StrUtil.isEmptyOrNull(friendId)) {
            return;
        }
        List<MsgData> list = dbUtil.findAllByWhere(MsgData.class, "friend_id = " + quote(friendId)
                + " and who = " + MsgSendPeopleEnum.FRIEND.value()
                + " and type <> " + MsgTypeEnum.VOICE.value()
                + " and (send_status is null or send_status <> " + MsgSendStatusEnum.READ.value() + ")");
        if (StrUtil.listIsNull(list)) {
            return;
        }
        for (MsgData msg : list) {
            if (StrUtil.notEmptyOrNull(msg.getGlobalMsgId())) {
                SendMsgStatus.pushSendStatus(new MsgStatus(msg.getGlobalMsgId(), MsgSendStatusEnum.READ.value(), friendId));
            }
        }
    }

    /**
     * The talk's row of the message list has no unread messages left.
     */
    public static void sendMsgIsRead2(String friendId) {
        TalkListData talk = TalkListUtil.getInstance().findTalkListByBId(friendId, ModuleMsgBusinessType.TALK.value());
        if (talk != null && talk.getgCoId() != null && talk.getgCoId() != 0) {
            talk.setCount(0);
            talk.setgCoId(0);
            TalkListUtil.getInstance().upadteTalkList(talk);
        }
    }
}
