/*
 * Pairs one MonitorPlatformData group-relation entry with a list of MonitorPlatformData project
 * video entries, on top of BaseData. Both fields start null, and the setters store whatever
 * reference they receive, null included.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

import java.util.List;

public class MonitorPlatformManageData extends BaseData {

	private MonitorPlatformData proVideoGroupRelationDto;

	private List<MonitorPlatformData> projectVideoList;

	public List<MonitorPlatformData> getProjectVideoList() {
		return projectVideoList;
	}

	public void setProjectVideoList(List<MonitorPlatformData> projectVideoList) {
		this.projectVideoList = projectVideoList;
	}

	public MonitorPlatformData getProVideoGroupRelationDto() {
		return proVideoGroupRelationDto;
	}

	public void setProVideoGroupRelationDto(MonitorPlatformData proVideoGroupRelationDto) {
		this.proVideoGroupRelationDto = proVideoGroupRelationDto;
	}
}
