/*
 * Declares the sending contract for a chat screen, typed by the BaseData subtype it sends. There
 * is one method per outgoing kind: text, images with an aspect value, timed voice clips, media
 * lists, location, files and attachments, links, business cards, red packets and ShiKou items.
 * Every method is abstract except sendReadMsg.
 */
package com.sytevio.wq.modules.conversation.talk.assist;

import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.LinksData;
import com.sytevio.wq.data.MediaData;
import com.sytevio.wq.data.MyLocData;
import com.sytevio.wq.data.net.wq.talk.BusinessCardData;
import com.sytevio.wq.data.net.wq.talk.DiscussShiKou;
import com.sytevio.wq.data.net.wq.talk.RedPacketData;

import java.util.ArrayList;

public abstract class BaseSendUtil<T extends BaseData> {

    public abstract void sendData(T data);

    /**
     * Overload of sendData that takes an extra flag; each subclass decides what the flag changes.
     */
    public abstract void sendData(T data, boolean isFirstTime);

    public abstract void sendText(String text);

    public abstract void sendImage(String filePath, float radio);

    public abstract void sendVoice(String filePath, int voiceTime);

    public abstract void sendMediaDatas(ArrayList<MediaData> mediaDatas);

    public abstract void sendPos(MyLocData myLoc);

    public abstract void sendFile(AttachmentData attachmentData);

    public abstract void sendAttData(AttachmentData attachmentData);

    /**
     * The default does nothing, so a subclass that sends no read notices need not override it.
     */
    public void sendReadMsg() {

    }

    public abstract void sendOpenFile();

    public abstract void sendLink(LinksData link);

    public abstract void sendBusinessCard(BusinessCardData businessCardData);

    public abstract void sendRedPacket(RedPacketData redPacketData);

    public abstract void sendShiKou(DiscussShiKou discussShiKou);
}
