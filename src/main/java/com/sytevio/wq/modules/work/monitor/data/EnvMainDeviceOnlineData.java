/*
 * Holds a device row with three text fields (name, adrre and manage) and an int noise value. Each
 * is set and read through plain accessors, and a fractional noise reading must be converted before
 * it is stored.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class EnvMainDeviceOnlineData {
	private String adrre;
	private String manage;
	private String name;
	private int noise;

	public void setName(String name) {
		this.name = name;
	}

	public void setAdrre(String adrre) {
		this.adrre = adrre;
	}

	public void setManage(String manage) {
		this.manage = manage;
	}

	public void setNoise(int noise) {
		this.noise = noise;
	}

	public String getName() {
		return name;
	}

	public String getAdrre() {
		return adrre;
	}

	public String getManage() {
		return manage;
	}

	public int getNoise() {
		return noise;
	}
}
