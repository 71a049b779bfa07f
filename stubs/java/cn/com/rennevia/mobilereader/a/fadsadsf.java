// Stand-in for the NFC ID-card reader SDK's decoder (cn.com.rennevia.mobilereader, not served by any
// registry), called by the SDK's own NFCReaderHelper. No reader is present, so there is nothing to
// decode: every call answers null.
package cn.com.rennevia.mobilereader.a;

import cn.com.rennevia.mobilereader.UserInfo;

public final class fadsadsf {
    private fadsadsf() {
    }

    public static byte[] a(String data) {
        return null;
    }

    public static byte[] a(byte[] data) {
        return null;
    }

    public static UserInfo b(byte[] data) {
        return null;
    }

    public static UserInfo c(byte[] data) {
        return null;
    }
}
