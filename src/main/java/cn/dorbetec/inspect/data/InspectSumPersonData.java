/*
 * Holds one person's inspection summary as Integer counts on top of BaseData, along with a rank
 * percentage kept as a String. The finished, normal and three danger-level getters route the
 * stored value through CommonXUtil.integerNullToZero, while general, greater, major, unPractice
 * and rankPercent are returned exactly as stored, so they read as null until set. Setters store
 * whatever they receive, null included.
 */
package cn.dorbetec.inspect.data;

import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.data.BaseData;

public class InspectSumPersonData extends BaseData{

	/**
	 * "finishCount": "102",
	 "normalCount": "1",
	 "firstDanger": "1",
	 "secondDanger": "1",
	 "threeDanger": "1"
	 */
	private Integer finishCount; // 总数
	/**
	 * No method checks normalCount and the danger counts against finishCount or adds them
	 * together; each is stored separately.
	 */
	private Integer normalCount; // 正常
	private Integer firstDanger; // 一级隐患 （一般隐患）
	private Integer secondDanger;// 二级隐患（重大隐患）
	private Integer threeDanger; // 三级隐患 （警告隐患）

	/**
	 * These four getters return the raw Integer, so unboxing one that was never set throws
	 * NullPointerException, unlike the counts above.
	 */
	private Integer general; //一般
	private Integer greater; //极大
	private Integer major;   //重大
	private Integer unPractice; //脱离实际
	/**
	 * Kept as text as received; nothing here parses it or checks that it lies between 0 and 100.
	 */
	private String rankPercent; //超越百分数

	/**
	 * Converts only on read through CommonXUtil.integerNullToZero; the field itself keeps a null
	 * that was set.
	 */
	public Integer getFinishCount() {
		return CommonXUtil.integerNullToZero(finishCount);
	}

	public void setFinishCount(Integer finishCount) {
		this.finishCount = finishCount;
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

	public String getRankPercent() {
		return rankPercent;
	}

	public void setRankPercent(String rankPercent) {
		this.rankPercent = rankPercent;
	}
}
