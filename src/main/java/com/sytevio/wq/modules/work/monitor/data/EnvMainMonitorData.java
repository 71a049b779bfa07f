/*
 * Pairs a list of EnvMainRunData rows with a list of EnvDustThresholds limits. Both lists are
 * stored and returned by reference and are null until set.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.util.List;

public class EnvMainMonitorData {

	private List<EnvMainRunData> dataList;
	private List<EnvDustThresholds> dustThresholds;
	
	public void setDustThresholds(List<EnvDustThresholds> dustThresholds) {
		this.dustThresholds = dustThresholds;
	}
	public void setDataList(List<EnvMainRunData> dataList) {
		this.dataList = dataList;
	}
	public List<EnvDustThresholds> getDustThresholds() {
		return dustThresholds;
	}
	
	public List<EnvMainRunData> getDataList() {
		return dataList;
	}

}
