/*
 * Behavior-rule record for one company and project. It covers four controlled items (training,
 * hat, clothes and smoke), and each has an on/off switch (1 on, 2 off), an event level from 1 to 3
 * and an event id. Only the training item also carries an event name. The record also holds the
 * coupon validity in days, creator and modifier ids, and the worker type. Every field is a
 * nullable Integer or String with a plain getter and setter and no validation, so any value that
 * is never set reads back as null.
 */
package cn.dorbetec.zz.safetystart.pi.data;

/**
 * 行为规则对象
 * */
public class WorkerPersonData {

    /**
     * 主键
     */
    private Integer ruleId;
    /**
     * 公司业务id
     */
    private Integer companyId;
    /**
     * 项目id
     */
    private Integer projectId;

    /**
     * 在岗培训管控开关：1开启；2关闭
     */
    private Integer isOpenTrain;
    /**
     * 事件等级【仅对项目制日多人支持】；1轻微，2一般，3严重
     */
    private Integer trainEventLevel;

    /**
     * Event id for the training item, kept next to trainEventLevel and trainEventName, and null
     * until set.
     */
    private Integer trainEventId;

    /**
     * 事件名称
     */
    private String trainEventName;

    /**
     * 安全帽管控开关：1开启；2关闭
     */
    private Integer isOpenHat;
    /**
     * 事件等级，1轻微，2一般，3严重
     */
    private Integer hatEventLevel;

    /**
     * Event id for the hat item, paired with hatEventLevel.
     */
    private Integer hatEventId;

    /**
     * 劳保用品管控开关：1开启；2关闭
     */
    private Integer isOpenClothes;
    /**
     * 事件等级，1轻微，2一般，3严重
     */
    private Integer clothesEventLevel;

    /**
     * Event id for the clothes item, paired with clothesEventLevel.
     */
    private Integer clothesEventId;

    /**
     * 安全带管控开关：1开启；2关闭
     */
    private Integer isOpenSmoke;
    /**
     * 事件等级，1轻微，2一般，3严重
     */
    private Integer smokeEventLevel;

    /**
     * Event id for the item switched by isOpenSmoke, paired with smokeEventLevel.
     */
    private Integer smokeEventId;

    /**
     * 优惠券有效期天数
     * */
    private Integer couponValid;

    /**
     * 创建人id
     */
    private String createId;
    /**
     * 修改人id
     */
    private String modifyId;

    /**
     * 1是项目制, 2是日多人制
     */
    private Integer workerType;

    public Integer getRuleId() {
        return ruleId;
    }

    public void setRuleId(Integer ruleId) {
        this.ruleId = ruleId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    /**
     * The switch getters return boxed Integer, so a check such as getIsOpenTrain() == 1 unboxes
     * the value and throws NullPointerException when it is unset. Check for null first or compare
     * with equals.
     */
    public Integer getIsOpenTrain() {
        return isOpenTrain;
    }

    public void setIsOpenTrain(Integer isOpenTrain) {
        this.isOpenTrain = isOpenTrain;
    }

    /**
     * Nothing here keeps levels within 1 to 3, so any Integer, including 0 or a negative number,
     * is stored and returned unchanged.
     */
    public Integer getTrainEventLevel() {
        return trainEventLevel;
    }

    public void setTrainEventLevel(Integer trainEventLevel) {
        this.trainEventLevel = trainEventLevel;
    }

    public Integer getTrainEventId() {
        return trainEventId;
    }

    public void setTrainEventId(Integer trainEventId) {
        this.trainEventId = trainEventId;
    }

    public String getTrainEventName() {
        return trainEventName;
    }

    public void setTrainEventName(String trainEventName) {
        this.trainEventName = trainEventName;
    }

    public Integer getIsOpenHat() {
        return isOpenHat;
    }

    public void setIsOpenHat(Integer isOpenHat) {
        this.isOpenHat = isOpenHat;
    }

    public Integer getHatEventLevel() {
        return hatEventLevel;
    }

    public void setHatEventLevel(Integer hatEventLevel) {
        this.hatEventLevel = hatEventLevel;
    }

    public Integer getHatEventId() {
        return hatEventId;
    }

    public void setHatEventId(Integer hatEventId) {
        this.hatEventId = hatEventId;
    }

    public Integer getIsOpenClothes() {
        return isOpenClothes;
    }

    public void setIsOpenClothes(Integer isOpenClothes) {
        this.isOpenClothes = isOpenClothes;
    }

    public Integer getClothesEventLevel() {
        return clothesEventLevel;
    }

    public void setClothesEventLevel(Integer clothesEventLevel) {
        this.clothesEventLevel = clothesEventLevel;
    }

    public Integer getClothesEventId() {
        return clothesEventId;
    }

    public void setClothesEventId(Integer clothesEventId) {
        this.clothesEventId = clothesEventId;
    }

    public Integer getIsOpenSmoke() {
        return isOpenSmoke;
    }

    public void setIsOpenSmoke(Integer isOpenSmoke) {
        this.isOpenSmoke = isOpenSmoke;
    }

    public Integer getSmokeEventLevel() {
        return smokeEventLevel;
    }

    public void setSmokeEventLevel(Integer smokeEventLevel) {
        this.smokeEventLevel = smokeEventLevel;
    }

    public Integer getSmokeEventId() {
        return smokeEventId;
    }

    public void setSmokeEventId(Integer smokeEventId) {
        this.smokeEventId = smokeEventId;
    }

    /**
     * Validity in days as an Integer. It is null when not configured, and zero or negative values
     * are not rejected.
     */
    public Integer getCouponValid() {
        return couponValid;
    }

    public void setCouponValid(Integer couponValid) {
        this.couponValid = couponValid;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getModifyId() {
        return modifyId;
    }

    public void setModifyId(String modifyId) {
        this.modifyId = modifyId;
    }

    /**
     * The field comment gives 1 or 2 here. Per its own comment, trainEventLevel depends on this
     * mode, but this class stores the two values independently.
     */
    public Integer getWorkerType() {
        return workerType;
    }

    public void setWorkerType(Integer workerType) {
        this.workerType = workerType;
    }
}
