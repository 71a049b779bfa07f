package com.sytevio.wq.modules.conversation.talk.assist;

import com.sytevio.utils.L;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.LinksData;
import com.sytevio.wq.data.MediaData;
import com.sytevio.wq.data.MyLocData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.enums.MsgTypeEnum;
import com.sytevio.wq.data.net.wq.talk.BusinessCardData;
import com.sytevio.wq.data.net.wq.talk.DiscussShiKou;
import com.sytevio.wq.data.net.wq.talk.RedPacketData;
import com.sytevio.wq.modules.conversation.assist.SharedTalkActivity;

import java.util.ArrayList;

/**
 * What the talks on SharedTalkActivity share (the chat's TalkSendUtil, and the talks of other
 * modules such as a safety complaint's, SafetyTalkSendUtil): a new message of mine (newMsg) is
 * stored and shown at the list's end (show); each kind of message goes to the talk's own sendData.
 */
public abstract class SharedTalkSendUtil<T extends BaseData> extends BaseSendUtil<T> {

    private final SharedTalkActivity<T> talk;

    protected SharedTalkSendUtil(SharedTalkActivity<T> talk) {
        this.talk = talk;
    }

    /** A new message of mine of the type with the content, stored and shown (show). */
    protected abstract T newMsg(int type, String content);

    /** Stores the new message and shows it at the end of the list. */
    protected T show(T msg) {
        SytevioDbUtil dbUtil = talk.getDbUtil();
        if (dbUtil != null) {
            dbUtil.save(msg, false);
        }
        talk.addToMsgs(msg, talk.getItems());
        talk.getAdapter().notifyDataSetChanged();
        talk.getPlTalk().getRefreshableView().setSelection(talk.getItems().size() - 1);
        return msg;
    }

    @Override
    public void sendData(T data) {
        sendData(data, true);
    }

    @Override
    public void sendText(String text) {
        sendData(newMsg(MsgTypeEnum.TEXT.value(), text), true);
    }

    @Override
    public void sendMediaDatas(ArrayList<MediaData> mediaDatas) {
        if (mediaDatas == null) {
            return;
        }
        for (MediaData media : mediaDatas) {
            if (media != null) {
                sendImage(media.getPath(), 1f);
            }
        }
    }

    @Override
    public void sendPos(MyLocData myLoc) {
        L.toastShort("暂不支持发送位置");
    }

    @Override
    public void sendFile(AttachmentData attachmentData) {
        sendAttData(attachmentData);
    }

    /** A file that has an address already: its data is the content. */
    @Override
    public void sendAttData(AttachmentData attachmentData) {
        if (attachmentData == null) {
            return;
        }
        int type = attachmentData.getType() != null && attachmentData.getType() == AttachType.VIDEO.value()
                ? MsgTypeEnum.VIDEO.value() : MsgTypeEnum.FILE.value();
        sendData(newMsg(type, attachmentData.toString()), true);
    }

    @Override
    public void sendOpenFile() {
    }

    @Override
    public void sendLink(LinksData link) {
        if (link != null) {
            sendData(newMsg(MsgTypeEnum.LINK.value(), link.toString()), true);
        }
    }

    @Override
    public void sendBusinessCard(BusinessCardData businessCardData) {
        L.toastShort("暂不支持发送名片");
    }

    @Override
    public void sendRedPacket(RedPacketData redPacketData) {
        L.toastShort("暂不支持发送红包");
    }

    @Override
    public void sendShiKou(DiscussShiKou discussShiKou) {
    }
}
