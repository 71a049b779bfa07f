package cn.dorbetec.commonmodule.enums;

import cn.dorbetec.commonmodule.msgcenter.data.MsgListLevelType;
import cn.dorbetec.contactmodule.R;

/**
 * Kinds of message of the message list and message center: the business type (or, for monitor
 * messages, the item type) that marks them, their name, icon, and the ARouter path that opens
 * them ("" when the module's MsgListHandler opens them). The codes are this project's own: 9001
 * and up for conversation kinds, 9100 + the monitor detail's subsystem code for monitor items.
 */
public enum MessageTypeEnum {

    MEMBER_APPLY(9001, "成员申请", "/company/member_apply", 0),
    MONITOR(9002, "监测中心", "/constraction/monitorcenter", R.drawable.icon_message_warn),
    DANGER_WORK(9003, "危险作业", "/message/center", 0),
    ATTENDANCE(9004, "考勤", "", 0),
    VISITOR(9005, "访客", "/labor/visitor_list", 0),
    LONGTERMABSENCE(9006, "长期缺勤", "/labor/long_term_absence", 0),
    SMART_REPORT(9007, "智能报表", "", R.drawable.icon_message_center_report),
    ATTENDANCE_COMPANY(9008, "企业考勤", "", 0),
    ATTENDANCE_PROJECT(9009, "项目考勤", "", 0),
    FEEDBACK_CHANNEL(9010, "反馈通道", "", 0),
    ELECTRONIC_EYE(9011, "电子眼", "", 0),
    CONCRETE(9012, "混凝土", "", 0),

    TOWER(9101, "塔吊监测", "", R.drawable.icon_message_center_tower),
    LIFT(9102, "升降机监测", "", R.drawable.icon_message_center_lift),
    DUST(9103, "扬尘监测", "", R.drawable.icon_type),
    PERSONAL(9105, "人员定位", "", R.drawable.icon_message_center_laowu),
    VIDEO(9106, "视频监控", "", R.drawable.icon_message_center_video_monitor),
    REPORT(9107, "报表", "", R.drawable.icon_message_center_report),
    DEEPPIT(9108, "深基坑", "", R.drawable.icon_message_center_deep),
    GUARD(9112, "临边防护", "", R.drawable.icon_message_guard),
    UNLOAD(9113, "卸料平台", "", R.drawable.icon_message_unload),
    SMOKE(9114, "烟感", "", R.drawable.icon_message_smoke),
    GANTRY(9115, "龙门吊", "", R.drawable.icon_message_gantry),
    MCHIGHMODE(9122, "高支模", "", R.drawable.icon_message_hithmode);

    private final int msgItype;
    private final String name;
    private final String url;
    private final int icon;

    MessageTypeEnum(int msgItype, String name, String url, int icon) {
        this.msgItype = msgItype;
        this.name = name;
        this.url = url;
        this.icon = icon;
    }

    public int getMsgItype() {
        return msgItype;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Level of the message list the kind shows on: the conversation kinds are rows of the first
     * level (MsgListLevelType.ONE), the monitor items rows inside the monitor center (TWO).
     */
    public int getLevel() {
        return msgItype < 9100 ? MsgListLevelType.ONE.value() : MsgListLevelType.TWO.value();
    }

    /** The kind with this business type / item type, or null. */
    public static MessageTypeEnum getByMsgItemType(Integer msgItype) {
        if (msgItype == null) {
            return null;
        }
        for (MessageTypeEnum e : values()) {
            if (e.msgItype == msgItype) {
                return e;
            }
        }
        return null;
    }
}
