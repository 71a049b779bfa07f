/*
 * Lombok-backed int fields from dustNum through avgNum plus a time string; unset ints read as 0.
 */
package com.sytevio.wq.modules.work.monitor.data;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EnvTodayAlarmNum {
    private int dustNum;
    private int noiseNum;
    private int windNum;
    private int tempNum;
    private int airNum;
    private int num;
    private int avgNum;
    private String time;
}
