/*
 * Holds company-level monitoring figures: counts split by monitoring and online state, plus two
 * nested beans for work-time statistics and today's alarm counts by kind. The top-level object
 * only keeps references to the nested beans, which start null, so getWorkTimeData and
 * getTodayAlarmData return null until they are set. Every value is stored as given; nothing here
 * sums the counts or checks them against each other.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class TCCompanyData extends BaseData {

	/**
	 * noMonitorCount, hasMonitorCount and the three online-state counts are set independently, so
	 * nothing here keeps them adding up to a common total.
	 */
	private int noMonitorCount;

	private int allOnlineCount;

	private int allOfflineCount;

	private int partOnlineCount;


	private WorkTimeDataBean workTimeData;

	private int hasMonitorCount;

	private int noTowercraneCount;

	private TodayAlarmDataBean todayAlarmData;

	public int getAllOnlineCount() {
		return allOnlineCount;
	}

	public void setAllOnlineCount(int allOnlineCount) {
		this.allOnlineCount = allOnlineCount;
	}

	public WorkTimeDataBean getWorkTimeData() {
		return workTimeData;
	}

	public void setWorkTimeData(WorkTimeDataBean workTimeData) {
		this.workTimeData = workTimeData;
	}

	public int getHasMonitorCount() {
		return hasMonitorCount;
	}

	public void setHasMonitorCount(int hasMonitorCount) {
		this.hasMonitorCount = hasMonitorCount;
	}

	public int getNoTowercraneCount() {
		return noTowercraneCount;
	}

	public void setNoTowercraneCount(int noTowercraneCount) {
		this.noTowercraneCount = noTowercraneCount;
	}

	public int getAllOfflineCount() {
		return allOfflineCount;
	}

	public void setAllOfflineCount(int allOfflineCount) {
		this.allOfflineCount = allOfflineCount;
	}

	public int getNoMonitorCount() {
		return noMonitorCount;
	}

	public void setNoMonitorCount(int noMonitorCount) {
		this.noMonitorCount = noMonitorCount;
	}

	public TodayAlarmDataBean getTodayAlarmData() {
		return todayAlarmData;
	}

	public void setTodayAlarmData(TodayAlarmDataBean todayAlarmData) {
		this.todayAlarmData = todayAlarmData;
	}

	public int getPartOnlineCount() {
		return partOnlineCount;
	}

	public void setPartOnlineCount(int partOnlineCount) {
		this.partOnlineCount = partOnlineCount;
	}

	/**
	 * Three float work-time values stored as given, so nothing here keeps min ≤ avg ≤ max.
	 */
	public static class WorkTimeDataBean {

		private float maxWorkTime;

		private float avgWorkTime;

		private float minWorkTime;

		/**
		 * The accessors for min and avg are spelled Worktime with a lower-case t, while max uses
		 * WorkTime. By JavaBeans naming, their properties are therefore minWorktime and
		 * avgWorktime, and code that reaches them by name must use that spelling.
		 */
		public float getMinWorktime() {
			return minWorkTime;
		}

		public void setMinWorktime(float minWorkTime) {
			this.minWorkTime = minWorkTime;
		}

		public float getMaxWorkTime() {
			return maxWorkTime;
		}

		public void setMaxWorkTime(float maxWorkTime) {
			this.maxWorkTime = maxWorkTime;
		}

		public float getAvgWorktime() {
			return avgWorkTime;
		}

		public void setAvgWorktime(float avgWorkTime) {
			this.avgWorkTime = avgWorkTime;
		}

	}

	/**
	 * Seven int counters that default to 0; alarmcount is its own field and is not computed from
	 * the other six here.
	 */
	public static class TodayAlarmDataBean {

		private int windcount;

		private int knockcount;

		private int alarmcount;

		private int limitlocationcount;

		private int anglecount;

		private int limitareacount;

		private int overweightcount;

		public int getOverweightcount() {
			return overweightcount;
		}

		public void setOverweightcount(int overweightcount) {
			this.overweightcount = overweightcount;
		}

		public int getWindcount() {
			return windcount;
		}

		public void setWindcount(int windcount) {
			this.windcount = windcount;
		}

		public int getKnockcount() {
			return knockcount;
		}

		public void setKnockcount(int knockcount) {
			this.knockcount = knockcount;
		}

		public int getLimitareacount() {
			return limitareacount;
		}

		public void setLimitareacount(int limitareacount) {
			this.limitareacount = limitareacount;
		}

		public int getAnglecount() {
			return anglecount;
		}

		public void setAnglecount(int anglecount) {
			this.anglecount = anglecount;
		}

		public int getAlarmcount() {
			return alarmcount;
		}

		public void setAlarmcount(int alarmcount) {
			this.alarmcount = alarmcount;
		}

		public int getLimitlocationcount() {
			return limitlocationcount;
		}

		public void setLimitlocationcount(int limitlocationcount) {
			this.limitlocationcount = limitlocationcount;
		}
	}
}
