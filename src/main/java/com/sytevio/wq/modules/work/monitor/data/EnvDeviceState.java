/*
 * Holds the latest environmental readings for one device, identified by serial number, each next
 * to its threshold. Noise, PM2.5, PM10, TSP, temperature and wind speed each have a paired
 * threshold field. Values are only stored; the class itself compares nothing against its
 * thresholds.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class EnvDeviceState {
	private String deviceSn;
	/**
	 * Humidity has no matching threshold field, unlike the readings that follow.
	 */
	private float humid;
	
	private float noise;
	/**
	 * Every threshold is a primitive float, so an unset threshold reads as 0 rather than null. A
	 * caller comparing against it cannot tell an unset limit from a limit of zero.
	 */
	private float noiseThreshold;
	
	private float pmTen;
	private float pmTenThreshold;
	
	private float pmTwoPointFive;
	private float pmTwoPointFiveThreshold;
	
	private float temp;
	private float tempThreshold;
	
	private float tsp;
	private float tspThreshold;
	
	private float windSpeed; // 风速
	private float windSpeedThreshold;
	
	/**
	 * Wind direction is held as text rather than as a number, so it has no threshold pair.
	 */
	private String windDirection;  // 风向

	
	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}
	public void setNoise(float noise) {
		this.noise = noise;
	}
	public void setPmTwoPointFive(float pmTwoPointFive) {
		this.pmTwoPointFive = pmTwoPointFive;
	}
	public void setPmTen(float pmTen) {
		this.pmTen = pmTen;
	}
	public void setTsp(float tsp) {
		this.tsp = tsp;
	}
	public void setTemp(float temp) {
		this.temp = temp;
	}
	public void setHumid(float humid) {
		this.humid = humid;
	}
	public void setWindSpeed(float windSpeed) {
		this.windSpeed = windSpeed;
	}
	public void setWindDirection(String windDirection) {
		this.windDirection = windDirection;
	}
	public void setNoiseThreshold(float noiseThreshold) {
		this.noiseThreshold = noiseThreshold;
	}
	public void setPmTwoPointFiveThreshold(float pmTwoPointFiveThreshold) {
		this.pmTwoPointFiveThreshold = pmTwoPointFiveThreshold;
	}
	public void setPmTenThreshold(float pmTenThreshold) {
		this.pmTenThreshold = pmTenThreshold;
	}
	public void setTspThreshold(float tspThreshold) {
		this.tspThreshold = tspThreshold;
	}
	public void setTempThreshold(float tempThreshold) {
		this.tempThreshold = tempThreshold;
	}
	public void setWindSpeedThreshold(float windSpeedThreshold) {
		this.windSpeedThreshold = windSpeedThreshold;
	}
	public String getDeviceSn() {
		return deviceSn;
	}
	public float getNoise() {
		return noise;
	}
	public float getPmTwoPointFive() {
		return pmTwoPointFive;
	}
	public float getPmTen() {
		return pmTen;
	}
	public float getTsp() {
		return tsp;
	}
	public float getTemp() {
		return temp;
	}
	public float getHumid() {
		return humid;
	}
	public float getWindSpeed() {
		return windSpeed;
	}
	public String getWindDirection() {
		return windDirection;
	}
	public float getNoiseThreshold() {
		return noiseThreshold;
	}
	public float getPmTwoPointFiveThreshold() {
		return pmTwoPointFiveThreshold;
	}
	public float getPmTenThreshold() {
		return pmTenThreshold;
	}
	public float getTspThreshold() {
		return tspThreshold;
	}
	public float getTempThreshold() {
		return tempThreshold;
	}
	public float getWindSpeedThreshold() {
		return windSpeedThreshold;}
	

}
