/*
 * Lombok-backed row for one alarm. value, threshold and startTime are Strings, so comparing or
 * parsing them needs conversion; the int alarmType is kept beside alarmTypeName.
 */
package com.sytevio.wq.modules.work.monitor.data;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EnvProjectAlarmRecord {
    /**
     * 布置位置名称
     */
    private String positionName;

    /**
     * 设备号
     */
    private String deviceSn;

    /**
     * 值
     */
    private String value;

    /**
     * 阈值
     */
    private String threshold;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 报警类型名称
     */
    private String alarmTypeName;

    /**
     * 报警类型
     */
    private int alarmType;
}
