/*
 * Defines the message-center business types for monitoring notifications: tower crane, lift,
 * environment, video and weekly reports. Each has an id offset from 3000, a Chinese display name
 * and the shared R.string.remark resource. The constants are built as plain MsgBusinessType
 * objects, not as this subclass.
 */
package cn.dorbetec.monitor.data;

import cn.dorbetec.commonmodule.msgcenter.data.MsgBusinessType;

import com.sytevio.wq.modules.work.R;

public class MonitorMsgBusinessType extends MsgBusinessType {
    /**
     * The ids run 3001 to 3010 (VIDEO_MONITOR is 3000 + 8 = 3008), and no constant here takes
     * 3007; a new type needs an id that does not collide with these.
     */
    private static final int MonitorBusinessBegin = 3000;

    public MonitorMsgBusinessType(Integer id, String name, int remarkId) {
        super(id, name, remarkId);
    }

    /**
     * Each company-level type sits at the id just below its project-level counterpart, e.g.
     * TC_MONITOR_COMPANY 3001 and TC_MONITOR 3002.
     */
    public static MsgBusinessType TC_MONITOR_COMPANY = new MsgBusinessType(
            MonitorBusinessBegin + 1, "塔吊监控", R.string.remark);

    public static MsgBusinessType TC_MONITOR = new MsgBusinessType(
            MonitorBusinessBegin + 2, "塔吊监控提醒", R.string.remark);

    public static MsgBusinessType LIFT_MONITOR_COMPANY = new MsgBusinessType(
            MonitorBusinessBegin + 3, "升降机监控", R.string.remark);

    public static MsgBusinessType LIFT_MONITOR = new MsgBusinessType(
            MonitorBusinessBegin + 4, "升降机监控提醒", R.string.remark);

    public static MsgBusinessType ENV_MONITOR_COMPANY = new MsgBusinessType(
            MonitorBusinessBegin + 5, "环境监测", R.string.remark);

    public static MsgBusinessType ENV_MONITOR = new MsgBusinessType(
            MonitorBusinessBegin + 6, "环境监测提醒", R.string.remark);

    public static MsgBusinessType VIDEO_MONITOR = new MsgBusinessType(
    		MonitorBusinessBegin + 8, "视频监控提醒", R.string.remark);

    public static MsgBusinessType WEEKLY_COMPANY = new MsgBusinessType(
    		MonitorBusinessBegin + 9, "每周报告企业", R.string.remark);
    public static MsgBusinessType WEEKLY = new MsgBusinessType(
    		MonitorBusinessBegin + 10, "每周报告", R.string.remark);
}
