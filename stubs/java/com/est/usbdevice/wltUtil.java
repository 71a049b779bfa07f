// Stand-in for the USB ID-card reader's JNI photo decoder com.est.usbdevice.wltUtil. The native
// decoder is not present: every call answers -1 (failure) and leaves the output buffer
// untouched.
package com.est.usbdevice;

public class wltUtil {
    public wltUtil() {
    }

    public int Wlt2Bmp(byte[] in, byte[] out, String key) {
        return -1;
    }
}
