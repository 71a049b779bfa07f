/*
 * Lombok-backed pair of an int alarmType and its int total.
 */
package com.sytevio.wq.modules.work.monitor.data;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EnvProjectAlarmType {
    /**
     * 类型
     */
    private int alarmType;

    /**
     * 总数
     */
    private int total;
}
