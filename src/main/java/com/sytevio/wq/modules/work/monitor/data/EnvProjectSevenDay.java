/*
 * Mirrors EnvTodayAlarmNum's field names, but dustNum through airNum and avgNum are floats; num
 * stays int.
 */
package com.sytevio.wq.modules.work.monitor.data;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EnvProjectSevenDay {
    private float dustNum;
    private float noiseNum;
    private float windNum;
    private float tempNum;
    private float airNum;
    private int num;
    private float avgNum;
    private String time;
}
