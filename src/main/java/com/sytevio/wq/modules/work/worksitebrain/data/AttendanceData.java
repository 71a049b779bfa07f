/*
 * Holds one attendance entry as a mutable bean: a date label with on-time and total counts and a
 * rate, plus ggname, mycount, onlineRate and totalCount. Unlike most classes in this package, it
 * does not extend BaseData.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

public class AttendanceData {
	/**
	 * dateTimes(时间。2018-10-19、2018-09),
	 *ontimeNums(准时人数),
	 *totalNum(到场总人数),
	 *attendanceRate(准时率）
	 * ggname
	 * mycount
	 * onlineRate
	 * totalCount
	 */
	private String dateTimes;
	/**
	 * Primitive ints default to 0, so an unset count reads the same as a real zero count.
	 */
	private int ontimeNums;
	private int totalNum;
	/**
	 * This is an int, so whoever sets it must round a fractional rate first, whereas onlineRate is
	 * a float and keeps fractions.
	 */
	private int attendanceRate;
	private String ggname;
	private int mycount;
	private float onlineRate;
	private int totalCount;

	public String getDateTimes() {
		return dateTimes;
	}

	public void setDateTimes(String dateTimes) {
		this.dateTimes = dateTimes;
	}

	public int getOntimeNums() {
		return ontimeNums;
	}

	public void setOntimeNums(int ontimeNums) {
		this.ontimeNums = ontimeNums;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public int getAttendanceRate() {
		return attendanceRate;
	}

	public void setAttendanceRate(int attendanceRate) {
		this.attendanceRate = attendanceRate;
	}

	public String getGgname() {
		return ggname;
	}

	public void setGgname(String ggname) {
		this.ggname = ggname;
	}

	public int getMycount() {
		return mycount;
	}

	public void setMycount(int mycount) {
		this.mycount = mycount;
	}

	public float getOnlineRate() {
		return onlineRate;
	}

	public void setOnlineRate(float onlineRate) {
		this.onlineRate = onlineRate;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
