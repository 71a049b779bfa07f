/*
 * Holds warning, alarm and rule-violation counts with a date string, and getDateTime shortens a
 * yyyy-MM-dd style date to its MM-dd part.
 */
package cn.dorbetec.machine.mm.assistant.monitor.data;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.BaseData;

public class MonitorWeekData extends BaseData {
	private Integer warnCount;
	private Integer alarmCount;
	private Integer breakRuleCount;
	private String dateTime;

	public MonitorWeekData() {
		super();
	}

	/**
	 * Leaves dateTime null; it can only be filled through setDateTime.
	 */
	public MonitorWeekData(Integer warnCount, Integer alarmCount, Integer breakRuleCount) {
		super();
		this.warnCount = warnCount;
		this.alarmCount = alarmCount;
		this.breakRuleCount = breakRuleCount;
	}

	public Integer getWarnCount() {
		return warnCount;
	}

	public void setWarnCount(Integer warnCount) {
		this.warnCount = warnCount;
	}

	public Integer getAlarmCount() {
		return alarmCount;
	}

	public void setAlarmCount(Integer alarmCount) {
		this.alarmCount = alarmCount;
	}

	public Integer getBreakRuleCount() {
		return breakRuleCount;
	}

	public void setBreakRuleCount(Integer breakRuleCount) {
		this.breakRuleCount = breakRuleCount;
	}

	public String getDateTime() {
		// Only a 10-character string containing a hyphen is trimmed. substring(5) turns yyyy-MM-dd
		// into MM-dd and writes it back to the field, so later calls see a 5-character value and
		// return it unchanged.
		if (StrUtil.notEmptyOrNull(dateTime) && dateTime.contains("-") && dateTime.length() == 10) {
			this.dateTime = dateTime.substring(5, dateTime.length());
		}
		return dateTime;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

}
