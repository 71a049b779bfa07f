/*
 * Holds a project total plus counts and rates for alarms, alerts and illegal events, all exposed
 * through plain accessors with no calculation.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class ProjectAlarmData {

	private int projectNum;

	private int alarmNum;

	/**
	 * alarmRate and alertRate are floats while illegalRate is an int, so only the first two can
	 * carry a fraction. None of the three is computed from projectNum or the counts here.
	 */
	private float alarmRate;

	private int alertNum;

	private float alertRate;

	private int illegalNum;

	private int illegalRate;

	public int getProjectNum() {
		return projectNum;
	}

	public void setProjectNum(int projectNum) {
		this.projectNum = projectNum;
	}

	public int getAlarmNum() {
		return alarmNum;
	}

	public void setAlarmNum(int alarmNum) {
		this.alarmNum = alarmNum;
	}

	public float getAlarmRate() {
		return alarmRate;
	}

	public void setAlarmRate(float alarmRate) {
		this.alarmRate = alarmRate;
	}

	public int getAlertNum() {
		return alertNum;
	}

	public void setAlertNum(int alertNum) {
		this.alertNum = alertNum;
	}

	public float getAlertRate() {
		return alertRate;
	}

	public void setAlertRate(float alertRate) {
		this.alertRate = alertRate;
	}

	public int getIllegalNum() {
		return illegalNum;
	}

	public void setIllegalNum(int illegalNum) {
		this.illegalNum = illegalNum;
	}

	public int getIllegalRate() {
		return illegalRate;
	}

	public void setIllegalRate(int illegalRate) {
		this.illegalRate = illegalRate;
	}
}
