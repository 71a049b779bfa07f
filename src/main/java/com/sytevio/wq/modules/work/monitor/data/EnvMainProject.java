/*
 * Summarises one project: its id, name, address and leader, and the counts of dust and poison-gas
 * devices with how many of each are online. It also holds an overall online rate and one value per
 * reading (air, noise, PM2.5, PM10, TSP, temperature and wind speed). Everything is stored as
 * given, with nothing derived.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class EnvMainProject {
	private int air;
	private int dustCount;
	private int dustOnline;
	private int noise;
	/**
	 * onlineRate is the only float. It is not computed from the counts here, so whoever fills the
	 * object must keep it consistent with dustCount, dustOnline, poisonCount and poisonOnline.
	 */
	private float onlineRate;
	/**
	 * Readings are ints, so fractional values from float sources such as EnvDeviceState must be
	 * converted before they are set. A cast turns 35.8 into 35, while Math.round gives 36.
	 */
	private int pmTen;
	private int pmTwoPointFive;
	private int poisonCount;
	private int poisonOnline;
	private String projectAddr;
	private int projectId;
	private String projectLeader;
	private String projectName;
	private int temp;
	private int tsp;
	private int windSpeed;

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public void setProjectAddr(String projectAddr) {
		this.projectAddr = projectAddr;
	}

	public void setProjectLeader(String projectLeader) {
		this.projectLeader = projectLeader;
	}

	public void setDustCount(int dustCount) {
		this.dustCount = dustCount;
	}

	public void setDustOnline(int dustOnline) {
		this.dustOnline = dustOnline;
	}

	public void setPoisonCount(int poisonCount) {
		this.poisonCount = poisonCount;
	}

	public void setOnlineRate(float onlineRate) {
		this.onlineRate = onlineRate;
	}

	public void setPoisonOnline(int poisonOnline) {
		this.poisonOnline = poisonOnline;
	}

	public void setPmTwoPointFive(int pmTwoPointFive) {
		this.pmTwoPointFive = pmTwoPointFive;
	}

	public void setPmTen(int pmTen) {
		this.pmTen = pmTen;
	}

	public void setTsp(int tsp) {
		this.tsp = tsp;
	}

	public void setNoise(int noise) {
		this.noise = noise;
	}

	public void setTemp(int temp) {
		this.temp = temp;
	}

	public void setWindSpeed(int windSpeed) {
		this.windSpeed = windSpeed;
	}

	public void setAir(int air) {
		this.air = air;
	}

	public String getProjectName() {
		return projectName;
	}

	public String getProjectAddr() {
		return projectAddr;
	}

	public String getProjectLeader() {
		return projectLeader;
	}

	public int getDustCount() {
		return dustCount;
	}

	public int getDustOnline() {
		return dustOnline;
	}

	public int getPoisonCount() {
		return poisonCount;
	}

	public float getOnlineRate() {
		return onlineRate;
	}

	public int getPoisonOnline() {
		return poisonOnline;
	}

	public int getPmTwoPointFive() {
		return pmTwoPointFive;
	}

	public int getPmTen() {
		return pmTen;
	}

	public int getTsp() {
		return tsp;
	}

	public int getNoise() {
		return noise;
	}

	public int getTemp() {
		return temp;
	}

	public int getWindSpeed() {
		return windSpeed;
	}

	public int getAir() {
		return air;
	}

	public int getProjectId() {
		return projectId;
	}

}
