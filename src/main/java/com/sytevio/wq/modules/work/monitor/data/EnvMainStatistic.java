/*
 * Holds a flat snapshot of site and device counts plus two float online rates, read and written
 * through Lombok-generated accessors. No code here derives a rate or a not-enabled count from the
 * other fields, so each value is only what a setter stored.
 */
package com.sytevio.wq.modules.work.monitor.data;

import lombok.Getter;
import lombok.Setter;

/**
 * Unset fields read as 0, so an absent figure cannot be told apart from a real zero.
 */
@Getter
@Setter
public class EnvMainStatistic {

    /**
     * 工地总数
     */
    private int projectTotal;

    /**
     * 已开启智能工地的工地数量
     */
    private int monitorProjectNum;

    /**
     * 已开启扬尘监测的工地数量
     */
    private int dustMonitorProjectNum;

    /**
     * 已开启环境监测的工地数量
     */
    private int airMonitorProjectNum;

    /**
     * 未开启扬尘监测的工地数量
     */
    private int noDustMonitorProjectNum;

    /**
     * 未开启环境监测的工地数量
     */
    private int noAirMonitorProjectNum;

    /**
     * 未开启智能工地的工地数量
     */
    private int noMonitorProjectNum;

    /**
     * 已添加设备的数量
     */
    private int monitorDeviceNum;

    /**
     * 已添加扬尘设备的数量
     */
    private int dustDeviceNum;

    /**
     * 已上线扬尘设备的数量
     */
    private int onlineDustDeviceNum;

    /**
     * 扬尘设备的在线率
     */
    private float liveDustDeviceRate;

    /**
     * 已添加环境设备的数量
     */
    private int airDeviceNum;

    /**
     * 已上线环境设备的数量
     */
    private int onlineAirDeviceNum;

    /**
     * 环境设备的在线率
     */
    private float liveAirDeviceRate;
}
