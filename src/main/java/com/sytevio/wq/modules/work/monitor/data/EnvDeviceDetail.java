/*
 * Describes a single device for a detail view: its id, type and serial number, its company and
 * project, its position and supplier, what it monitors, a status value and the list of linked
 * spray devices. Fields are set and read through plain accessors with no checks. Because the class
 * is Serializable, every value stored in it, including the list's elements, must itself be
 * serializable for serialization to succeed.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.io.Serializable;
import java.util.List;

public class EnvDeviceDetail implements Serializable {
	private int companyId;
	private int deviceId;
	private int deviceType;
	private String deviceSn;
	/**
	 * installDate is a String here, unlike the long used for the same name in EnvDeviceData, so
	 * converting between the two needs formatting or parsing.
	 */
	private String installDate;
	private int isAssociation;
	private String monitorContents;
	private String monitorItems;
	private String positionName;
	private int projectId;
	/**
	 * Declared as a raw List, so it accepts elements of any type and readers must cast. The setter
	 * keeps the caller's list reference and the getter hands back that same reference, so a change
	 * made through either is seen by both.
	 */
	private List sprayDeviceList;// 联动的喷淋设备列表
	private int status;
	private int supplyId;
	private String supplyName;

	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	public void setSupplyName(String supplyName) {
		this.supplyName = supplyName;
	}

	public void setMonitorItems(String monitorItems) {
		this.monitorItems = monitorItems;
	}

	public void setMonitorContents(String monitorContents) {
		this.monitorContents = monitorContents;
	}

	public void setSupplyId(int supplyId) {
		this.supplyId = supplyId;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setInstallDate(String installDate) {
		this.installDate = installDate;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public int getDeviceId() {
		return deviceId;
	}

	public String getPositionName() {
		return positionName;
	}

	public String getSupplyName() {
		return supplyName;
	}

	public String getMonitorItems() {
		return monitorItems;
	}

	public String getMonitorContents() {
		return monitorContents;
	}

	public int getSupplyId() {
		return supplyId;
	}

	public int getStatus() {
		return status;
	}

	public String getInstallDate() {
		return installDate;
	}

	public int getCompanyId() {
		return companyId;
	}

	public int getProjectId() {
		return projectId;
	}

	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}

	public int getDeviceType() {
		return deviceType;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public int getIsAssociation() {
		return isAssociation;
	}

	public void setIsAssociation(int isAssociation) {
		this.isAssociation = isAssociation;
	}

	public List getsprayDeviceList() {
		return sprayDeviceList;
	}

	public void setsprayDeviceList(List sprayDeviceList) {
		this.sprayDeviceList = sprayDeviceList;
	}

}
