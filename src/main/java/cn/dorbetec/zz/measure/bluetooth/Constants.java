/*
 * Holds string keys for Bluetooth broadcast actions and intent extras, plus one integer constant.
 */
package cn.dorbetec.zz.measure.bluetooth;

public class Constants {

    /**
     * Android's input-device profile connection-state action, kept as a literal string.
     */
    public final static String PROFILE_CONNECTION_STATE_CHANGED =
            "android.bluetooth.input.profile.action.CONNECTION_STATE_CHANGED";

    /**
     * These actions use the com.sytevio.wq.bluetooth prefix. BlueToothManager listens for different
     * strings, so it does not receive these.
     */
    public static final String ACTION_FOUND =
            "com.sytevio.wq.bluetooth.ACTION_FOUND";

    public static final String ACTION_DATA_AVAILABLE =
            "com.sytevio.wq.bluetooth.ACTION_DATA_AVAILABLE";

    public static final String ACTION_DEVICE_CONNECTED =
            "com.sytevio.wq.bluetooth.ACTION_DEVICE_CONNECTED";

    public static final String ACTION_DEVICE_DISCONNECTED =
            "com.sytevio.wq.bluetooth.ACTION_DEVICE_DISCONNECTED";

    public static final String ACTION_DEVICE_ALL_DISCONNECTED =
            "com.sytevio.wq.bluetooth.ACTION_DEVICE_ALL_DISCONNECTED";

    /**
     * EXTRA_DATA and DEVICE also differ from the extra keys BlueToothManager reads, which are
     * "device" and its own measure-prefixed EXTRA_DATA key.
     */
    public static final String EXTRA_DATA =
            "com.sytevio.wq.bluetooth.EXTRA_DATA";

    public static final String DEVICE =
            "com.sytevio.wq.bluetooth.DEVICE";

    public static final int INPUT_DEVICE = 4;
}
