/*
 * Pairs one EnvTodayAlarmNum count set with a list of EnvProjectAlarmType totals.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 类描述：工地报警统计
 */
@Getter
@Setter
public class EnvProjectAlarmStatic {
    private EnvTodayAlarmNum alarmCategory;
    private List<EnvProjectAlarmType> alarmTypeList;

}
