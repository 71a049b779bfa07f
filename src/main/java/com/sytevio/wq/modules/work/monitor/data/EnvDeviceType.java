/*
 * Pairs a numeric device type code with its display name. The two are set independently, and
 * nothing here ties a code to a particular name.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class EnvDeviceType {
	private int deviceType;
	private String deviceTypeName;
	
	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}
	public void setDeviceTypeName(String deviceTypeName) {
		this.deviceTypeName = deviceTypeName;
	}
	public int getDeviceType() {
		return deviceType;
	}
	public String getDeviceTypeName() {
		return deviceTypeName;
	}

}
