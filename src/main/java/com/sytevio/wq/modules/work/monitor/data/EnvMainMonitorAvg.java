/*
 * Wraps a single EnvMainRunData under the name avg, which is null until set.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class EnvMainMonitorAvg {
	private EnvMainRunData avg;

	public void setAvg(EnvMainRunData avg) {
		this.avg = avg;
	}

	public EnvMainRunData getAvg() {
		return avg;
	}

}
