/*
 * Holds one stop on a worker's path: the route and beacon ids, the area name, and the enter, leave
 * and current-date times with the stay duration. Every time and duration is kept as a ready
 * string, so this class does no date arithmetic or formatting.
 */
package com.sytevio.wq.modules.work.personlocation.realtimelocation.data;

import com.sytevio.wq.data.BaseData;

public class WorkerPath extends BaseData {

	private String routeId;         // 路径Id
	private String beaconId;        // 信标Id
	private String areaName;        // 区域名
	/**
	 * Times arrive preformatted, and nothing here parses or checks their order.
	 */
	private String gmtEnterStr;     // 进入区域时间
	private String gmtLeaveStr;     // 离开时间
	private String gmtCurrentStr;   // 当前日期
	/**
	 * A text value, so it cannot be summed or compared numerically without parsing it first.
	 */
	private String duration;        // 停留时长


	public String getRouteId() {
		return routeId;
	}

	public void setRouteId(String routeId) {
		this.routeId = routeId;
	}

	public String getBeaconId() {
		return beaconId;
	}

	public void setBeaconId(String beaconId) {
		this.beaconId = beaconId;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getGmtEnterStr() {
		return gmtEnterStr;
	}

	public void setGmtEnterStr(String gmtEnterStr) {
		this.gmtEnterStr = gmtEnterStr;
	}

	public String getGmtLeaveStr() {
		return gmtLeaveStr;
	}

	public void setGmtLeaveStr(String gmtLeaveStr) {
		this.gmtLeaveStr = gmtLeaveStr;
	}

	public String getGmtCurrentStr() {
		return gmtCurrentStr;
	}

	public void setGmtCurrentStr(String gmtCurrentStr) {
		this.gmtCurrentStr = gmtCurrentStr;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}
}
