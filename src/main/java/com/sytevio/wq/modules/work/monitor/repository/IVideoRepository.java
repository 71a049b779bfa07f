/*
 * Video monitoring lookups: the areas of a project, the camera devices of an area, and the
 * playback address of one camera channel, each returned through its callback.
 */
package com.sytevio.wq.modules.work.monitor.repository;

import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.monitor.data.MonitorPlatformData;
import com.sytevio.wq.modules.work.monitor.data.VideoAreaData;
import com.sytevio.wq.modules.work.monitor.data.VideoMonitorDeviceData;

import java.util.List;

/**
 * A play address is requested per device record id, channel number and stream type, with the
 * device serial number sent as well.
 */
public interface IVideoRepository {
    /** 监控区域列表 */
    void getVideoAreaList(String projectId, DataCallBack<List<VideoAreaData>> callBack);
    /** 获取监控设备列表 */
    void getVideoDeviceList(String areaId, DataCallBack<List<VideoMonitorDeviceData>> callBack);

    /** 获取摄像头播放地址 */
    void getCameraPlayerAddress(String deviceRecodeId, int channelNo, int streamType,String deviceSn, DataCallBack<MonitorPlatformData> callBack);

}
