package cn.dorbetec.remotemsgmodule.data;

/**
 * Which push channel is on (set once by the push provider when it builds the push config); the
 * receivers forward only the channel that is on, and pushType goes with the device token to the
 * server. All off until a channel is chosen.
 */
public class PushConfig {

    public static boolean xinge = false;

    public static boolean igetui_safe = false;

    public static boolean huawei = false;

    public static boolean xiaomi = false;

    public static int pushType;
}
