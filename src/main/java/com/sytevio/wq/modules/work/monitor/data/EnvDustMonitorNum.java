/*
 * Collects device counts and online counts for dust and poison-gas monitors, plus three online
 * rates. The rates are stored exactly as set. Nothing here derives them from the counts or checks
 * that an online count stays within its total, so callers must keep them in step.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class EnvDustMonitorNum {
	private int dustCount;
	private int poisonCount;
	private int dustOnline;
	/**
	 * Counts are ints, so a rate built from them must be divided in floating point. For example, 3
	 * online out of 4 devices gives 0 in int arithmetic.
	 */
	private int poisonOnline;
	/**
	 * 所有设备在线率
	 */
	private float onlineRate;
	/**
	 * 扬尘所有设备在线率
	 */
	private float dustOnlineRate;
	/**
	 * 有毒气体所有设备在线率
	 */
	private float poisonOnlineRate;



	public void setDustCount(int dustCount) {
		this.dustCount = dustCount;
	}

	public void setPoisonCount(int poisonCount) {
		this.poisonCount = poisonCount;
	}

	public void setDustOnline(int dustOnline) {
		this.dustOnline = dustOnline;
	}

	public void setPoisonOnline(int poisonOnline) {
		this.poisonOnline = poisonOnline;
	}

	public void setOnlineRate(float onlineRate) {
		this.onlineRate = onlineRate;
	}

	public void setDustOnlineRate(float dustOnlineRate) {
		this.dustOnlineRate = dustOnlineRate;
	}

	public void setPoisonOnlineRate(float poisonOnlineRate) {
		this.poisonOnlineRate = poisonOnlineRate;
	}

	public int getDustCount() {
		return dustCount;
	}

	public int getPoisonCount() {
		return poisonCount;
	}

	public int getDustOnline() {
		return dustOnline;
	}

	public int getPoisonOnline() {
		return poisonOnline;
	}

	public float getOnlineRate() {
		return onlineRate;
	}

	public float getDustOnlineRate() {
		return dustOnlineRate;
	}

	public float getPoisonOnlineRate() {
		return poisonOnlineRate;
	}

}
