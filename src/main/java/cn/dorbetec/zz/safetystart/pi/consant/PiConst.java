/*
 * Shared constants for this module: exchange switch states, behavior-type codes kept in both int
 * and string form, a guide image address and a default reward name.
 */
package cn.dorbetec.zz.safetystart.pi.consant;

public class PiConst {

    public static final String TOCAO_IMAGE = "https://zz-smallapp.oss-cn-hangzhou.aliyuncs.com/zz/app/guide_tocao_bg.webp";

    public final static int EXCHANGE_SWITCH_ON = 1;
    public final static int EXCHANGE_SWITCH_OFF = 2;
    public static final int INT_POSITIVE_BEHAVIOR = 1;
    public static final int INT_NEGATIVE_BEHAVIOR = 2;
    /**
     * String forms are built from the int codes, giving "1" and "2", so the two forms cannot drift
     * apart.
     */
    public static final String POSITIVE_BEHAVIOR = String.valueOf(INT_POSITIVE_BEHAVIOR);
    public static final String NEGATIVE_BEHAVIOR = String.valueOf(INT_NEGATIVE_BEHAVIOR);
    public static final String DEFAULT_REWARDS_TEXT = "点券"; // 奖励积分默认名

}
