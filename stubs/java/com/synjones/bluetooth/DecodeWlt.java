// Stand-in for the Synjones ID-card reader's photo decoder com.synjones.bluetooth.DecodeWlt (JNI,
// WLT file to BMP file). The native decoder is not present: every call answers -1 (failure)
// and writes no file.
package com.synjones.bluetooth;

public class DecodeWlt {
    public DecodeWlt() {
    }

    public int Wlt2Bmp(String wltPath, String bmpPath) {
        return -1;
    }
}
