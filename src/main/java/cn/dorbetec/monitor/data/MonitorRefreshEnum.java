/*
 * Extends ContactRefreshEnum with integer refresh-event codes for monitoring screens, and the
 * constructor simply passes the value to the parent.
 */
package cn.dorbetec.monitor.data;

import cn.dorbetec.contactmodule.data.ContactRefreshEnum;

public class MonitorRefreshEnum extends ContactRefreshEnum {

	public MonitorRefreshEnum(int value) {
		super(value);
	}

	public final static int MONITOR_REFRESH_BASE = 10100;

	/**
	 * These record and push codes are small absolute values, not offsets from
	 * MONITOR_REFRESH_BASE, while DEVICE_LIST_REF sits in the 10100 range.
	 */
	public final static int MONITOR_VIDEO_RECORD = 151;
	
	public final static int MONITOR_RECORD_ENV = 152;
	public final static int MONITOR_RECORD_LIFT = 153;
	public final static int MONITOR_RECORD_TC = 154;
	public final static int MONITOR_VIDEO_PUSH = 155;

	public final static int DEVICE_LIST_REF = 10181;
}
