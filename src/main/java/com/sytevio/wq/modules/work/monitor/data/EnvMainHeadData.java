/*
 * Holds top-level summary figures: a dust alarm count, a project count and an online rate. The
 * rate is an int here, unlike the float rates elsewhere, so any fraction must be rounded or
 * dropped before it is set.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class EnvMainHeadData {
	private int dustAlarmNum;
	private int onlineRate;
	private int projectNum;

	public void setDustAlarmNum(int dustAlarmNum) {
		this.dustAlarmNum = dustAlarmNum;
	}

	public void setProjectNum(int projectNum) {
		this.projectNum = projectNum;
	}

	public void setOnlineRate(int onlineRate) {
		this.onlineRate = onlineRate;
	}

	public int getDustAlarmNum() {
		return dustAlarmNum;
	}

	public int getProjectNum() {
		return projectNum;
	}

	public int getOnlineRate() {
		return onlineRate;
	}

}
