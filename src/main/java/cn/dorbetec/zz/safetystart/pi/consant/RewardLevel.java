package cn.dorbetec.zz.safetystart.pi.consant;

/**
 * 安全之星- 范围层级
 * */
public class RewardLevel {

    /** 项目 */
    public static final int PROJECT = 6;
    /** 公司 */
    public static final int COMPANY = 5;
    /** 区县 */
    public static final int DISTRICT = 4;
    /**  城市 */
    public static final int CITY = 3;
    /**  省份 */
    public static final int PROVINCE = 2;
    /** 国家 */
    public static final int COUNTRY = 1;
}
