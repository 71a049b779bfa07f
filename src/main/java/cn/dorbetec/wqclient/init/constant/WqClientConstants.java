/*
 * Holds the base value for item type codes used by this client.
 */
package cn.dorbetec.wqclient.init.constant;

public class WqClientConstants {
    /**
     * 事项的类型基数
     */
    public static final int BASE_WQ_ITYPE = 180000;
}
