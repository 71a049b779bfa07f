package cn.dorbetec.machine.mm.assistant.monitor.data;

import java.io.Serializable;

/**
 * 监控告警数据（折线图的数据项列表元素）。当前没有调用方读取其字段。
 */
public class MonitorAlarmData implements Serializable {
}
