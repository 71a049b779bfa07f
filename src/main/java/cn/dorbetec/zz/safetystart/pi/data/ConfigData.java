/*
 * Configuration bean that can be built empty or all at once. It holds the behavior type as a
 * string code, the exchange switch as a nullable Integer and the reward name.
 */
package cn.dorbetec.zz.safetystart.pi.data;

import com.sytevio.wq.data.BaseData;

public class ConfigData extends BaseData {
    /**
     * 行为类型, 1 正向行为; 2 负向行为
     */
    private String behaviorType;
    /**
     * 积分兑换是否开启; 1 开启, 2 关闭
     */
    private Integer isOpenChange;
    /**
     * 奖励名称
     */
    private String rewardName;

    public ConfigData() {

    }

    /**
     * Assigns all three fields as given, without checks, so a null isOpenChange stays null.
     */
    public ConfigData(String behaviorType, Integer isOpenChange, String rewardName) {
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

    /**
     * Returns a boxed Integer, so comparing it with an int switch code such as
     * PiConst.EXCHANGE_SWITCH_ON unboxes it and throws NullPointerException when it is unset.
     */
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
