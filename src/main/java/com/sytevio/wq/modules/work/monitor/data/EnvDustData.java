/*
 * Carries one set of dust-monitor readings (temperature, humidity, TSP, noise, wind direction and
 * speed, PM2.5 and PM10) together with the device's serial number, position name, supplier id and
 * referId. Unlike EnvDeviceState, it holds no thresholds. It also spells temperature in full where
 * that class uses temp, so copying between the two must map those fields by hand.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class EnvDustData {
	private float temperature;
	private float humid;
	private float tsp;
	private float noise;
	/**
	 * Wind direction is text while every other reading is a float. Unset floats read as 0 and
	 * unset Strings read as null.
	 */
	private String windDirection;
	private float windSpeed;
	private float pmTwoPointFive;
	private float pmTen;
	private String deviceSn;
	private String positionName;
	private int supplyId;
	private String referId;

	

	public void setTemperature(float temperature) {
		this.temperature = temperature;
	}

	public void setHumid(float humid) {
		this.humid = humid;
	}

	public void setTsp(float tsp) {
		this.tsp = tsp;
	}

	public void setNoise(float noise) {
		this.noise = noise;
	}

	public void setWindDirection(String windDirection) {
		this.windDirection = windDirection;
	}

	public void setWindSpeed(float windSpeed) {
		this.windSpeed = windSpeed;
	}

	public void setPmTwoPointFive(float pmTwoPointFive) {
		this.pmTwoPointFive = pmTwoPointFive;
	}

	public void setPmTen(float pmTen) {
		this.pmTen = pmTen;
	}

	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	public void setSupplyId(int supplyId) {
		this.supplyId = supplyId;
	}

	public void setReferId(String referId) {
		this.referId = referId;
	}

	public float getTemperature() {
		return temperature;
	}

	public float getHumid() {
		return humid;
	}

	public float getTsp() {
		return tsp;
	}

	public float getNoise() {
		return noise;
	}

	public String getWindDirection() {
		return windDirection;
	}

	public float getWindSpeed() {
		return windSpeed;
	}

	public float getPmTwoPointFive() {
		return pmTwoPointFive;
	}

	public float getPmTen() {
		return pmTen;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getPositionName() {
		return positionName;
	}

	public int getSupplyId() {
		return supplyId;
	}

	public String getReferId() {
		return referId;
	}

}
