/*
 * Plain data holder on top of BaseData for one weekly template entry: boxed type codes, a header
 * string, an integer for the icon, three title strings, three value strings and a list of
 * WeeklyProgressData. Each field has a bare getter and setter with no checks or defaults, so every
 * field stays null until it is set.
 */
package com.sytevio.wq.modules.work.weekly.data;

import com.sytevio.wq.data.BaseData;

import java.util.List;

/**
 * 周报模板主体
 */
public class WeeklyData extends BaseData {
	/**
	 * Boxed Integers keep an unset code as null; unboxing a getter result into an int before it is
	 * set throws NullPointerException.
	 */
	private Integer type;
	private Integer weeklyType;
	private Integer progressbType;
	private String tvHead;
	private Integer ivIcon;

	private String tvTitle1;

	private String tvTitle2;

	private String tvTitle3;

	private String value1;

	private String value2;

	private String value3;
	/**
	 * 进度展示数组
	 */
	private List<WeeklyProgressData> groupNum;

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getWeeklyType() {
		return weeklyType;
	}

	public void setWeeklyType(Integer weeklyType) {
		this.weeklyType = weeklyType;
	}

	public Integer getProgressbType() {
		return progressbType;
	}

	public void setProgressbType(Integer progressbType) {
		this.progressbType = progressbType;
	}

	public String getTvHead() {
		return tvHead;
	}

	public void setTvHead(String tvHead) {
		this.tvHead = tvHead;
	}

	public Integer getIvIcon() {
		return ivIcon;
	}

	public void setIvIcon(Integer ivIcon) {
		this.ivIcon = ivIcon;
	}

	public String getTvTitle1() {
		return tvTitle1;
	}

	public void setTvTitle1(String tvTitle1) {
		this.tvTitle1 = tvTitle1;
	}

	public String getTvTitle2() {
		return tvTitle2;
	}

	public void setTvTitle2(String tvTitle2) {
		this.tvTitle2 = tvTitle2;
	}

	public String getTvTitle3() {
		return tvTitle3;
	}

	public void setTvTitle3(String tvTitle3) {
		this.tvTitle3 = tvTitle3;
	}

	public String getValue1() {
		return value1;
	}

	public void setValue1(String value1) {
		this.value1 = value1;
	}

	public String getValue2() {
		return value2;
	}

	public void setValue2(String value2) {
		this.value2 = value2;
	}

	public String getValue3() {
		return value3;
	}

	public void setValue3(String value3) {
		this.value3 = value3;
	}

	/**
	 * Returns the held list itself, not a copy, so changes made through it show up in this object.
	 */
	public List<WeeklyProgressData> getGroupNum() {
		return groupNum;
	}

	/**
	 * Stores the caller's list reference as given, including null.
	 */
	public void setGroupNum(List<WeeklyProgressData> groupNum) {
		this.groupNum = groupNum;
	}

}
