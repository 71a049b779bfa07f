package cn.dorbetec.commonmodule.enums;

import cn.dorbetec.commonmodule.msgcenter.data.MsgListLevelType;
import cn.dorbetec.contactmodule.R;

/**
 * Kinds of message of the message list and message center: the business type (or, for monitor
 * messages, the item type) that marks them, their name, icon, and the ARouter path that opens
 * them ("" when the module's MsgListHandler opens them). The codes are this project's own: 9001
 * and up for conversation kinds, 9100 + the monitor detail's subsystem code for monitor items.
 * A class of constants rather than an enum: the Kotlin callers read the kind's name as name.
 */
public final class MessageTypeEnum {

    public static final MessageTypeEnum MEMBER_APPLY = new MessageTypeEnum(9001, "成员申请", "/company/member_apply", 0);
    public static final MessageTypeEnum MONITOR = new MessageTypeEnum(9002, "监测中心", "/constraction/monitorcenter", R.drawable.icon_message_warn);
    public static final MessageTypeEnum DANGER_WORK = new MessageTypeEnum(9003, "危险作业", "/message/center", 0);
    public static final MessageTypeEnum ATTENDANCE = new MessageTypeEnum(9004, "考勤", "", 0);
    public static final MessageTypeEnum VISITOR = new MessageTypeEnum(9005, "访客", "/labor/visitor_list", 0);
    public static final MessageTypeEnum LONGTERMABSENCE = new MessageTypeEnum(9006, "长期缺勤", "/labor/long_term_absence", 0);
    public static final MessageTypeEnum SMART_REPORT = new MessageTypeEnum(9007, "智能报表", "", R.drawable.icon_message_center_report);
    public static final MessageTypeEnum ATTENDANCE_COMPANY = new MessageTypeEnum(9008, "企业考勤", "", 0);
    public static final MessageTypeEnum ATTENDANCE_PROJECT = new MessageTypeEnum(9009, "项目考勤", "", 0);
    public static final MessageTypeEnum FEEDBACK_CHANNEL = new MessageTypeEnum(9010, "反馈通道", "", 0);
    public static final MessageTypeEnum ELECTRONIC_EYE = new MessageTypeEnum(9011, "电子眼", "", 0);
    public static final MessageTypeEnum CONCRETE = new MessageTypeEnum(9012, "混凝土", "", 0);

    public static final MessageTypeEnum TOWER = new MessageTypeEnum(9101, "塔吊监测", "", R.drawable.icon_message_center_tower);
    public static final MessageTypeEnum LIFT = new MessageTypeEnum(9102, "升降机监测", "", R.drawable.icon_message_center_lift);
    public static final MessageTypeEnum DUST = new MessageTypeEnum(9103, "扬尘监测", "", R.drawable.icon_type);
    public static final MessageTypeEnum PERSONAL = new MessageTypeEnum(9105, "人员定位", "", R.drawable.icon_message_center_laowu);
    public static final MessageTypeEnum VIDEO = new MessageTypeEnum(9106, "视频监控", "", R.drawable.icon_message_center_video_monitor);
    public static final MessageTypeEnum REPORT = new MessageTypeEnum(9107, "报表", "", R.drawable.icon_message_center_report);
    public static final MessageTypeEnum DEEPPIT = new MessageTypeEnum(9108, "深基坑", "", R.drawable.icon_message_center_deep);
    public static final MessageTypeEnum GUARD = new MessageTypeEnum(9112, "临边防护", "", R.drawable.icon_message_guard);
    public static final MessageTypeEnum UNLOAD = new MessageTypeEnum(9113, "卸料平台", "", R.drawable.icon_message_unload);
    public static final MessageTypeEnum SMOKE = new MessageTypeEnum(9114, "烟感", "", R.drawable.icon_message_smoke);
    public static final MessageTypeEnum GANTRY = new MessageTypeEnum(9115, "龙门吊", "", R.drawable.icon_message_gantry);
    public static final MessageTypeEnum MCHIGHMODE = new MessageTypeEnum(9122, "高支模", "", R.drawable.icon_message_hithmode);

    private static final MessageTypeEnum[] VALUES = {MEMBER_APPLY, MONITOR, DANGER_WORK, ATTENDANCE, VISITOR, LONGTERMABSENCE, SMART_REPORT, ATTENDANCE_COMPANY, ATTENDANCE_PROJECT, FEEDBACK_CHANNEL, ELECTRONIC_EYE, CONCRETE, TOWER, LIFT, DUST, PERSONAL, VIDEO, REPORT, DEEPPIT, GUARD, UNLOAD, SMOKE, GANTRY, MCHIGHMODE};

    private final int msgItype;
    private final String name;
    private final String url;
    private final int icon;

    private MessageTypeEnum(int msgItype, String name, String url, int icon) {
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
        for (MessageTypeEnum e : VALUES) {
            if (e.msgItype == msgItype) {
                return e;
            }
        }
        return null;
    }
}
