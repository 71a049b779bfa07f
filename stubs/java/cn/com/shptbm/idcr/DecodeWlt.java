// Stand-in for the ID-card reader photo decoder cn.com.shptbm.idcr.DecodeWlt (JNI, WLT file to
// BMP file). The native decoder is not present: every call answers -1 (failure) and writes no
// file.
package cn.com.shptbm.idcr;

public class DecodeWlt {
    public DecodeWlt() {
    }

    public int Wlt2Bmp(String wltPath, String bmpPath) {
        return -1;
    }
}
