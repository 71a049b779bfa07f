/*
 * Mutable holder for one behavior configuration: a behavior type string, an Integer exchange flag
 * and a reward name. Values come either all at once through the three-argument constructor or one
 * by one through the setters, and any of them may be left null.
 */
package com.sytevio.wq.modules.work.pi.data;

import com.sytevio.wq.data.BaseData;

/**
 * 行为配置信息
 */
public class ConfigData extends BaseData {

	private String behaviorType;
	/**
	 * Boxed, so it stays null until set, and unboxing it while null throws.
	 */
	private Integer isOpenChange;
	private String rewardName;

	public ConfigData() {}
	public ConfigData(String behaviorType, Integer isOpenChange, String rewardName){
		this.behaviorType = behaviorType;
		this.isOpenChange = isOpenChange;
		this.rewardName = rewardName;
	}

	public String getBehaviorType() {
		return behaviorType;
	}

	public void setBehaviorType(String behaviorType) {
		this.behaviorType = behaviorType;
	}

	public Integer getIsOpenChange() {
		return isOpenChange;
	}

	public void setIsOpenChange(Integer isOpenChange) {
		this.isOpenChange = isOpenChange;
	}

	public String getRewardName() {
		return rewardName;
	}

	public void setRewardName(String rewardName) {
		this.rewardName = rewardName;
	}
}
