/*
 * Carries run statistics: strings for the seven-day most-lifts list, the seven-day most-overloads
 * list and the preset load list, plus one maximum load value. No constructor is declared, so all
 * fields start null.
 */
package cn.dorbetec.machine.mm.assistant.monitor.data;

import com.sytevio.wq.data.BaseData;

public class RunMonitorData extends BaseData {

	private String aWeekHangingList;// 七日内吊重次数最多
	private String aWeekOverloadList;// 七日内超载最多
	private String loadList;// 预设最高负载值
	/**
	 * A boxed Float, so it stays null until setMaxLoad runs, and unboxing it before then throws.
	 */
	private Float maxLoad;//最高负载值

	public String getaWeekHangingList() {
		return aWeekHangingList;
	}

	public void setaWeekHangingList(String aWeekList) {
		this.aWeekHangingList = aWeekList;
	}

	public String getaWeekOverloadList() {
		return aWeekOverloadList;
	}

	public void setaWeekOverloadList(String aWeekOverloadList) {
		this.aWeekOverloadList = aWeekOverloadList;
	}

	public String getLoadList() {
		return loadList;
	}

	public void setLoadList(String loadList) {
		this.loadList = loadList;
	}

	public Float getMaxLoad() {
		return maxLoad;
	}

	public void setMaxLoad(Float maxLoad) {
		this.maxLoad = maxLoad;
	}



}
