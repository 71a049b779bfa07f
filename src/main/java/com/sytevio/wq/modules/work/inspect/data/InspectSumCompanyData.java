package com.sytevio.wq.modules.work.inspect.data;

import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.data.BaseData;

/**
 * Company-wide totals. Only the finish, normal and three danger getters go through
 * CommonXUtil.integerNullToZero. count, rank, sum, month, year and the four severity fields return
 * the raw Integer, which may be null.
 */
public class InspectSumCompanyData extends BaseData{
	/**
	 * Assigning getCount() to an int unboxes it and throws NullPointerException if the value was
	 * never set.
	 */
	private Integer count;
	private Integer normalCount;
	private Integer firstDanger;
	private Integer secondDanger;
	private Integer threeDanger;

	private Integer general; //一般
	private Integer greater; //极大
	private Integer major;   //重大
	private Integer unPractice; //脱离实际
	private Integer sum;
	private Integer rank;      //排名
	private Integer month;
	private Integer year;

	public Integer getYear() {
		return year;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

	public Integer getMonth() {
		return month;
	}

	public void setMonth(Integer month) {
		this.month = month;
	}



	public Integer getRank() {
		return rank;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}



	public Integer getNormalCount() {
		return CommonXUtil.integerNullToZero(normalCount);
	}

	public void setNormalCount(Integer normalCount) {
		this.normalCount = normalCount;
	}

	public Integer getFirstDanger() {
		return CommonXUtil.integerNullToZero(firstDanger);
	}

	public void setFirstDanger(Integer firstDanger) {
		this.firstDanger = firstDanger;
	}

	public Integer getSecondDanger() {
		return CommonXUtil.integerNullToZero(secondDanger);
	}

	public void setSecondDanger(Integer secondDanger) {
		this.secondDanger = secondDanger;
	}

	public Integer getThreeDanger() {
		return CommonXUtil.integerNullToZero(threeDanger);
	}

	public void setThreeDanger(Integer threeDanger) {
		this.threeDanger = threeDanger;
	}

	public Integer getGeneral() {
		return general;
	}

	public void setGeneral(Integer general) {
		this.general = general;
	}

	public Integer getGreater() {
		return greater;
	}

	public void setGreater(Integer greater) {
		this.greater = greater;
	}

	public Integer getMajor() {
		return major;
	}

	public void setMajor(Integer major) {
		this.major = major;
	}

	public Integer getUnPractice() {
		return unPractice;
	}

	public void setUnPractice(Integer unPractice) {
		this.unPractice = unPractice;
	}


}
