/*
 * Holds one named threshold: a parameter code string and its float limit. EnvMainMonitorData
 * carries a list of these.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class EnvDustThresholds {
	private String paramCode;
	private float paramValue;
	
	public void setParamCode(String paramCode) {
		this.paramCode = paramCode;
	}
	public void setParamValue(float paramValue) {
		this.paramValue = paramValue;
	}
	public String getParamCode() {
		return paramCode;
	}
	public float getParamValue() {
		return paramValue;
	}
}
