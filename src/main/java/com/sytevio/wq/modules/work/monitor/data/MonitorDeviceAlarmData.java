/*
 * Holds one report's device and alarm counts, rates and a report date, plus a nested bean that
 * groups two lists of such records. Every numeric field is a plain int that defaults to 0 and is
 * stored exactly as given. None of the rates is derived from the counts here. The nested
 * MonitorDeviceAlarmDataBean carries an alarm list and a device list and replaces a null list with
 * an empty one when it is set.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.util.ArrayList;
import java.util.List;

public class MonitorDeviceAlarmData {

	/**
	 * alarmCount and alarmNum are separate fields with separate accessors; setting one never
	 * changes the other.
	 */
	private int alarmCount;

	private int monitorDeviceNum;

	private int unMonitorDeviceNum;

	private int deviceNum;

	private int noMonitorDeviceNum;

	private int onlineDeviceNum;

	/**
	 * The rate fields are ints, so a rate keeps only the whole number passed to its setter; a
	 * value such as 87.5 must be rounded by the caller before it is stored.
	 */
	private int onlineRate;

	private int mainDeviceMonitorNum;

	private int mainDeviceRate;

	private int deviceMonitorRate;

	private int warningNum;

	private int warnNum;

	private int alarmNum;

	private int illegalNum;

	/**
	 * Kept as a raw string; nothing here parses it or checks its format.
	 */
	private String reportDate;

	public int getNoMonitorDeviceNum() {
		return noMonitorDeviceNum;
	}

	public void setNoMonitorDeviceNum(int noMonitorDeviceNum) {
		this.noMonitorDeviceNum = noMonitorDeviceNum;
	}

	public int getMainDeviceMonitorNum() {
		return mainDeviceMonitorNum;
	}

	public void setMainDeviceMonitorNum(int mainDeviceMonitorNum) {
		this.mainDeviceMonitorNum = mainDeviceMonitorNum;
	}

	public int getWarningNum() {
		return warningNum;
	}

	public void setWarningNum(int warningNum) {
		this.warningNum = warningNum;
	}

	public int getDeviceNum() {
		return deviceNum;
	}

	public void setDeviceNum(int deviceNum) {
		this.deviceNum = deviceNum;
	}

	public int getMonitorDeviceNum() {
		return monitorDeviceNum;
	}

	public void setMonitorDeviceNum(int monitorDeviceNum) {
		this.monitorDeviceNum = monitorDeviceNum;
	}

	public int getOnlineDeviceNum() {
		return onlineDeviceNum;
	}

	public void setOnlineDeviceNum(int onlineDeviceNum) {
		this.onlineDeviceNum = onlineDeviceNum;
	}

	public int getUnMonitorDeviceNum() {
		return unMonitorDeviceNum;
	}

	public void setUnMonitorDeviceNum(int unMonitorDeviceNum) {
		this.unMonitorDeviceNum = unMonitorDeviceNum;
	}

	public int getOnlineRate() {
		return onlineRate;
	}

	public void setOnlineRate(int onlineRate) {
		this.onlineRate = onlineRate;
	}

	public int getMainDeviceRate() {
		return mainDeviceRate;
	}

	public void setMainDeviceRate(int mainDeviceRate) {
		this.mainDeviceRate = mainDeviceRate;
	}

	public int getAlarmCount() {
		return alarmCount;
	}

	public void setAlarmCount(int alarmCount) {
		this.alarmCount = alarmCount;
	}

	public int getWarnNum() {
		return warnNum;
	}

	public void setWarnNum(int warnNum) {
		this.warnNum = warnNum;
	}

	public int getAlarmNum() {
		return alarmNum;
	}

	public void setAlarmNum(int alarmNum) {
		this.alarmNum = alarmNum;
	}

	public int getDeviceMonitorRate() {
		return deviceMonitorRate;
	}

	public void setDeviceMonitorRate(int deviceMonitorRate) {
		this.deviceMonitorRate = deviceMonitorRate;
	}

	public int getIllegalNum() {
		return illegalNum;
	}

	public void setIllegalNum(int illegalNum) {
		this.illegalNum = illegalNum;
	}

	public String getReportDate() {
		return reportDate;
	}

	public void setReportDate(String reportDate) {
		this.reportDate = reportDate;
	}

	/**
	 * Groups the same record type under two roles, alarm and device, so both lists share the
	 * fields of the outer class.
	 */
	public static class MonitorDeviceAlarmDataBean {

		/**
		 * Package-private and null on a new bean, so getAlarm and getDevice return null until
		 * their setter has run once.
		 */
		List<MonitorDeviceAlarmData> alarm;
		List<MonitorDeviceAlarmData> device;

		public List<MonitorDeviceAlarmData> getDevice() {
			return device;
		}

		/**
		 * A null argument becomes a new empty ArrayList, so after setDevice(null) getDevice
		 * returns an empty list and not null. A non-null list is stored by reference, so later
		 * changes made by the caller show up here.
		 */
		public void setDevice(List<MonitorDeviceAlarmData> device) {
			if (device == null) {
				device = new ArrayList<MonitorDeviceAlarmData>();
			}
			this.device = device;
		}

		public List<MonitorDeviceAlarmData> getAlarm() {
			return alarm;
		}

		/**
		 * Same null-to-empty rule as setDevice, applied to the alarm list.
		 */
		public void setAlarm(List<MonitorDeviceAlarmData> alarm) {
			if (alarm == null) {
				alarm = new ArrayList<MonitorDeviceAlarmData>();
			}
			this.alarm = alarm;
		}
	}

}
