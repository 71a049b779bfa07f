/*
 * Bundles a monitoring snapshot split into five status groups: online, offline, alarm, reminder
 * and violation. Each group has a list string for lifts, a list string for tower cranes and an
 * Integer count. A separate aWeek string sits alongside them. No constructor is declared, so every
 * field starts null and is filled only through setters.
 */
package cn.dorbetec.machine.mm.assistant.monitor.data;

import com.sytevio.wq.data.BaseData;

public class MonitorRealData extends BaseData {

	/**
	 * Holds whatever string a caller sets; nothing in this class reads or parses it.
	 */
	private String aWeek;
	private String constructionOnlineList;// 升降机在线
	private String towerOnlineList;// 塔机在线
	/**
	 * The counts are boxed Integers that stay null until set, so unboxing getOnLines() or any
	 * other count into an int before its setter has run throws NullPointerException.
	 */
	private Integer onLines;// 在线数量

	/**
	 * The list fields are plain strings kept exactly as set; no code here splits them or checks
	 * them against the matching count.
	 */
	private String constructionOfflineMachineList;// 升降机离线
	private String towerOfflineMachineList;// 塔机离线
	private Integer offLines;// 离线数量

	private String constructionPoliceList;// 升降机报警
	private String towerPoliceList;// 塔机报警
	private Integer police;// 报警数量
	
	private String constructionWarnList;// 升降机提醒
	private String towerWarnList;// 塔机提醒
	private Integer warn;// 提醒数量

	private String constructionIllegalList;// 升降机违章
	private String towerIllegalList;// 塔机违章
	private Integer illegals;// 违章数量

	public String getConstructionPoliceList() {
		return constructionPoliceList;
	}

	public void setConstructionPoliceList(String constructionPoliceList) {
		this.constructionPoliceList = constructionPoliceList;
	}

	public String getConstructionIllegalList() {
		return constructionIllegalList;
	}

	public void setConstructionIllegalList(String constructionIllegalList) {
		this.constructionIllegalList = constructionIllegalList;
	}

	public String getConstructionOnlineList() {
		return constructionOnlineList;
	}

	public void setConstructionOnlineList(String constructionOnlineList) {
		this.constructionOnlineList = constructionOnlineList;
	}

	public String getConstructionOfflineMachineList() {
		return constructionOfflineMachineList;
	}

	public void setConstructionOfflineMachineList(String constructionOfflineMachineList) {
		this.constructionOfflineMachineList = constructionOfflineMachineList;
	}

	public String getTowerPoliceList() {
		return towerPoliceList;
	}

	public void setTowerPoliceList(String towerPoliceList) {
		this.towerPoliceList = towerPoliceList;
	}

	public String getTowerIllegalList() {
		return towerIllegalList;
	}

	public void setTowerIllegalList(String towerIllegalList) {
		this.towerIllegalList = towerIllegalList;
	}

	public String getTowerOnlineList() {
		return towerOnlineList;
	}

	public void setTowerOnlineList(String towerOnlineList) {
		this.towerOnlineList = towerOnlineList;
	}

	public String getTowerOfflineMachineList() {
		return towerOfflineMachineList;
	}

	public void setTowerOfflineMachineList(String towerOfflineMachineList) {
		this.towerOfflineMachineList = towerOfflineMachineList;
	}

	public Integer getOffLines() {
		return offLines;
	}

	public void setOffLines(Integer offLines) {
		this.offLines = offLines;
	}

	public Integer getPolice() {
		return police;
	}

	public void setPolice(Integer police) {
		this.police = police;
	}

	public Integer getIllegals() {
		return illegals;
	}

	public void setIllegals(Integer illegals) {
		this.illegals = illegals;
	}

	public Integer getOnLines() {
		return onLines;
	}

	public void setOnLines(Integer onLines) {
		this.onLines = onLines;
	}

	public Integer getWarn() {
		return warn;
	}

	/**
	 * Assigns the parameter to warn, the reminder count that goes with constructionWarnList and
	 * towerWarnList.
	 */
	public void setWarn(Integer warm) {
		this.warn = warm;
	}

	public String getConstructionWarnList() {
		return constructionWarnList;
	}

	public void setConstructionWarnList(String constructionWarnList) {
		this.constructionWarnList = constructionWarnList;
	}

	public String getTowerWarnList() {
		return towerWarnList;
	}

	public void setTowerWarnList(String towerWarnList) {
		this.towerWarnList = towerWarnList;
	}

	/**
	 * Returns the stored string unchanged, unlike the date getters in MonitorWeekData and
	 * RunMonitorDetailsData, which trim their value.
	 */
	public String getaWeek() {
		return aWeek;
	}

	public void setaWeek(String aWeek) {
		this.aWeek = aWeek;
	}
	
}
