/*
 * Carries a list of MonitorPlatformData video device entries and a binding flag, on top of the
 * fields BaseData provides.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

import java.util.List;

public class MonitorPlatformCheckingData extends BaseData {

	private List<MonitorPlatformData> videoDeviceVos;

	private boolean isbinding;

	public List<MonitorPlatformData> getVideoDeviceVos() {
		return videoDeviceVos;
	}

	public void setVideoDeviceVos(List<MonitorPlatformData> videoDeviceVos) {
		this.videoDeviceVos = videoDeviceVos;
	}

	/**
	 * The flag defaults to false, and by JavaBeans naming this isIsbinding accessor exposes a
	 * property named isbinding.
	 */
	public boolean isIsbinding() {
		return isbinding;
	}

	public void setIsbinding(boolean isbinding) {
		this.isbinding = isbinding;
	}
}
