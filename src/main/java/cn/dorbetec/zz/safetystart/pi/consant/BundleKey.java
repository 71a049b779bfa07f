package cn.dorbetec.zz.safetystart.pi.consant;

/**
 * 本 bundle 数据关键字
 * */
public class BundleKey {

    // -----------安全之星 start--------------------------------------------
    public static final String REWARDS_TEXT = "rewards_text"; // 奖励提示语
    /**
     * Keys are matched by string value, so the code writing and reading a bundle must share these
     * constants.
     */
    public static final String SHOW_STRATEGY = "show_strategy"; // 排名展示策略
    // -----------安全之星 end---------------------------------------------
    public static final String EXCHANGE_SWITCH = "exchange_switch"; // 积分开关
}
