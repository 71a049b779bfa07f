/*
 * Holds one time-stamped row of readings: humidity, noise, PM10, PM2.5, temperature, TSP and wind
 * speed, plus the time. Every field, numbers included, is a String, so no numeric range or format
 * is enforced. A value such as "12.5" must be parsed by the reader, and a null or unparsable value
 * fails only at that point.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class EnvMainRunData {
	private String humid;
	private String noise;
	private String pmTen;
	private String pmTwoPointFive;
	private String temp;
	private String time;
	private String tsp;
	private String windSpeed;

	public void setTsp(String tsp) {
		this.tsp = tsp;
	}

	public void setTemp(String temp) {
		this.temp = temp;
	}

	public void setNoise(String noise) {
		this.noise = noise;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setHumid(String humid) {
		this.humid = humid;
	}

	public void setPmTwoPointFive(String pmTwoPointFive) {
		this.pmTwoPointFive = pmTwoPointFive;
	}

	public void setWindSpeed(String windSpeed) {
		this.windSpeed = windSpeed;
	}

	public void setPmTen(String pmTen) {
		this.pmTen = pmTen;
	}

	public String getTsp() {
		return tsp;
	}

	public String getTemp() {
		return temp;
	}

	public String getNoise() {
		return noise;
	}

	public String getTime() {
		return time;
	}

	public String getHumid() {
		return humid;
	}

	public String getPmTwoPointFive() {
		return pmTwoPointFive;
	}

	public String getWindSpeed() {
		return windSpeed;
	}

	public String getPmTen() {
		return pmTen;
	}

}
