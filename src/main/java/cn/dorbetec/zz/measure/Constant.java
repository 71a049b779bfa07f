/*
 * Holds constants shared by the measuring screens. The device type labels serve as keys of the
 * connected-device map that the connection screen reads, and each type has a service UUID and a
 * notify UUID. The remaining constants cover measurement area status codes, status colors and
 * labels, Bundle keys, task type filter codes and stored setting keys.
 */
package cn.dorbetec.zz.measure;

import android.graphics.Color;

import java.util.UUID;

public class Constant {

    /**
     * 标尺类型
     */
    public static final String BLUETOOTH_TYPE_PERAMBULATOR = "测距仪";
    /**
     * Each type label, including the one above, is also a key of the connected-device map from
     * BlueToothManager, so these strings must match what the manager stores.
     */
    public static final String BLUETOOTH_TYPE_RULER = "靠尺";
    public static final String BLUETOOTH_TYPE_TAPE = "卷尺";
    /**
     * Matched against device names.
     */
    public static final String BLUETOOTH_NAME_TAPE = "e-Tape";

    /**
     * 测距仪蓝牙Server UUID
     */
    public static final UUID SERVICE_UUID_PERAMBULATOR = UUID.fromString("0000FFB0-0000-1000-8000-00805f9b34fb");

    /**
     * 测距仪蓝牙Notify UUID
     */
    public static final UUID NOTIFY_UUID_PERAMBULATOR = UUID.fromString("0000FFB2-0000-1000-8000-00805f9b34fb");

    /**
     * 靠尺蓝牙Server UUID
     */
    public static final UUID SERVICE_UUID_RULER = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");

    /**
     * 靠尺蓝牙Notify UUID
     */
    public static final UUID NOTIFY_UUID_RULER = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");

    /**
     * 卷尺蓝牙Server UUID
     */
    public static final UUID SERVICE_UUID_TAPE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");

    /**
     * 卷尺蓝牙Notify UUID
     */
    public static final UUID NOTIFY_UUID_TAPE = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

    /**
     * 测量区域未修改
     */
    public static final int AREA_STATUS_NO_CHANGED = 1;

    /**
     * 测量区域已修改
     */
    public static final int AREA_STATUS_CHANGED = 2;

    /**
     * 测量区域需复测
     */
    public static final int AREA_STATUS_RETEST = 3;

    /**
     * 测量区域已完成
     */
    public static final int AREA_STATUS_FINISH = 4;

    /**
     * A six-digit hex string yields a fully opaque ARGB color; parsing runs once, when the class
     * is initialized.
     */
    public static final int concreteColor = Color.parseColor("#689BF9");

    public static final int masonryColor = Color.parseColor("#D08EF7");

    public static final int roughDecorationColor = Color.parseColor("#33CADB");

    public static final int assignTestColor = Color.parseColor("#1FC6FF");

    public static final int localOngoingColor = Color.parseColor("#008EFF");

    public static final int assigningColor = Color.parseColor("#1378A2");

    public static final int toBeRectifiedColor = Color.parseColor("#FFB821");

    public static final int toBeRetestedColor = Color.parseColor("#FF8778");

    public static final int completedColor = Color.parseColor("#00CF7D");

    /**
     * Display labels for task states, such as "pending completion" at 243 and "completed" at 247;
     * they are compared as exact text wherever they are used.
     */
    public static final String assignTest = "指派待测";

    public static final String localOngoing = "本地进行中";

    public static final String assigning = "指派进行中";

    public static final String toBeRectified = "待整改";

    public static final String toBeRetested = "待复测";

    public static final String completed = "已完成";

    /**
     * Holds the same text as the literal key that MeasureCreateActivity uses when it passes the
     * template type in a Bundle, so the two must stay equal.
     */
    public static final String typeId = "typeId";

    public static final String taskList = "taskList";

    /**
     * MeasureCreateActivity sends this as the "from" value, so the details screen can tell that it
     * was opened to create a new task.
     */
    public static final String taskCreate = "taskCreate";

    public static final String passRate = "passRate";

    public static final String checkTime = "checkTime";

    public static final String placeOne = "placeOne";

    /**
     * Bundle key for a task list filter; ALL is 0 and the specific filters run from 1 to 6, unlike
     * the area statuses, which start at 1.
     */
    public static final String TASK_TYPE = "task_type";
    public static final int TASK_TYPE_ALL = 0;
    public static final int TASK_TYPE_APPOINT = 1;
    public static final int TASK_TYPE_APPOINTING = 2;
    public static final int TASK_TYPE_LOCAL = 3;
    public static final int TASK_TYPE_CHANGED = 4;
    public static final int TASK_TYPE_RETEST = 5;
    public static final int TASK_TYPE_FINISH = 6;

    /**
     * Request code 0 for the labor unit selection; the two keys after it name stored on/off
     * settings, not Bundle extras.
     */
    public static final int RQ_LABOR_UNIT = 0;
    public static final String SP_LABOR_UNIT = "sp_labor_unit";
    public static final String SP_VOICE_BROADCAST_SWITCH = "sp_voice_broadcast_switch";

    //外设输入数据开关
    public static final String SP_DEVICE_INPUT_SWITCH = "sp_device_input_switch";
}
