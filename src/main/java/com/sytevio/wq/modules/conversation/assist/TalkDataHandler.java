package com.sytevio.wq.modules.conversation.assist;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.enums.MsgSendStatusEnum;
import com.sytevio.wq.data.enums.MsgTypeEnum;

import java.lang.reflect.Method;

/**
 * What the chat screens (SharedTalkActivity, CommonTalkAdapter) read of one message, whatever its
 * class: the message classes of the chats (MsgData of the talk, ComplaintMsgData of a complaint)
 * share the property names but no base type, so the properties are read through their getters.
 */
public class TalkDataHandler {

    private TalkDataHandler() {
    }

    /**
     * Whether the message has not reached the server yet: it is still being sent, its send failed,
     * or the server gave it no id.
     */
    public static boolean isMsgNotReady(BaseData data) {
        if (data == null) {
            return true;
        }
        Integer status = getSendStatus(data);
        if (status != null && (status == MsgSendStatusEnum.SENDING.value() || status == MsgSendStatusEnum.ERROR.value())) {
            return true;
        }
        return StrUtil.isEmptyOrNull(getGlobalMsgId(data));
    }

    public static String getContent(BaseData data) {
        Object v = get(data, "getContent");
        return v == null ? null : v.toString();
    }

    public static String getGlobalMsgId(BaseData data) {
        Object v = get(data, "getGlobalMsgId");
        return v == null ? null : v.toString();
    }

    public static Integer getType(BaseData data) {
        Object v = get(data, "getType");
        return v instanceof Number ? ((Number) v).intValue() : null;
    }

    public static Integer getSendStatus(BaseData data) {
        Object v = get(data, "getSend_status");
        return v instanceof Number ? ((Number) v).intValue() : null;
    }

    /**
     * The time of the message: its send time, else its time column (milliseconds, as text).
     */
    public static Long getTime(BaseData data) {
        Object v = get(data, "getSendTime");
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        v = get(data, "getTime");
        if (v != null) {
            try {
                return Long.parseLong(v.toString().trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * The text that stands for the message in the conversation list: the text itself, or the kind
     * of the attachment.
     */
    public static String getShowContent(BaseData data) {
        Integer type = getType(data);
        String content = getContent(data);
        if (type == null || type == MsgTypeEnum.TEXT.value() || type == MsgTypeEnum.SYSINFO.value()) {
            return content;
        }
        if (type == MsgTypeEnum.IMAGE.value()) {
            return "[图片]";
        } else if (type == MsgTypeEnum.VOICE.value()) {
            return "[语音]";
        } else if (type == MsgTypeEnum.FILE.value()) {
            return "[文件]";
        } else if (type == MsgTypeEnum.VIDEO.value()) {
            return "[视频]";
        } else if (type == MsgTypeEnum.LINK.value()) {
            return "[链接]";
        } else if (type == MsgTypeEnum.RED_PACKET.value()) {
            return "[红包]";
        }
        return content;
    }

    private static Object get(BaseData data, String getter) {
        if (data == null) {
            return null;
        }
        try {
            Method m = data.getClass().getMethod(getter);
            return m.invoke(data);
        } catch (Exception e) {
            return null;
        }
    }
}
