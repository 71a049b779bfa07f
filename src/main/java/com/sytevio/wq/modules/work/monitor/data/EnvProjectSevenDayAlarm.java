/*
 * Reuses EnvProjectSevenDay both for one avgData entry and for each alarmList entry.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EnvProjectSevenDayAlarm {
    private EnvProjectSevenDay avgData;
    private List<EnvProjectSevenDay> alarmList;
}
