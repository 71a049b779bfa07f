/*
 * Converts wlt face-photo data into a padded bitmap through the wltToBmpInterface library, and
 * decodes hex strings into raw bytes or into an image payload cut out by an embedded offset and
 * length. GetPicByBuff fills outBmpBuf and returns the library's result code, while
 * decodeImageByte chains inDecode and then outDecode.
 */
package cn.dorbetec.zz.construction.base.kt.nfc;

import sdses.id2piclib.wltToBmpInterface;

public class HeadPicUtils {

    public int GetPicByBuff(byte[] j2lWlt, byte[] outBmpBuf) {
        return GetPicByBuff("com.testjar",j2lWlt,outBmpBuf);
    }

    // 将 wlt 头像数据解码为 BMP：写入 54 字节文件头，交换 R/B 通道，每行补 2 字节对齐
    public int GetPicByBuff(String packageName, byte[] j2lWlt, byte[] outBmpBuf) {

        byte space[] = new byte[38862];
        byte space2[] = new byte[38862];
        String str = "424DCE970000000000003600000028000000660000007E00000001001800000000000000000000000000000000000000000000000000";
        byte[] dataBegin = hexStringToBytes(str);

        int ret = wltToBmpInterface.wltToBmp(packageName, j2lWlt, space);
        // Any result other than 1 gets exactly one more attempt, and the pixel copy below runs
        // whatever the second result is.
        if (ret != 1) {
            ret = wltToBmpInterface.wltToBmp(packageName, j2lWlt, space);
        }

        System.arraycopy(dataBegin, 0, outBmpBuf, 0, 54);

        int i;
        for (i = 0; i < 12954; i++) {
            space2[3 * i + 2] = space[3 * i];
            space2[3 * i + 1] = space[3 * i + 1];
            space2[3 * i] = space[3 * i + 2];
        }
        // Only 126 rows of 306 bytes (102 pixels) are copied, each placed 308 bytes apart after
        // the header, so outBmpBuf must hold at least 54 + 126 × 308 = 38862 bytes.
        for (i = 0; i < 126; i++) {
            System.arraycopy(space2, i * 306, outBmpBuf, 308 * i + 54, 306);
            outBmpBuf[54 + 308 * i + 306] = 0;
            outBmpBuf[54 + 308 * i + 307] = 0;
        }
        return ret;
    }

    /**
     * 十六进制字符串转换为byte数组
     */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.equals("")) {
            return null;
        }
        hex = hex.toUpperCase();
        // An odd-length string drops its last character, and upper-casing lets lowercase digits
        // through.
        int length = hex.length() / 2;
        char[] chars = hex.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(chars[pos]) << 4 | charToByte(chars[pos + 1]));
        }
        return d;
    }

    /**
     * 十六进制字符转为对应数值
     */
    private static byte charToByte(char c) {
        // A character outside 0-9 and A-F yields -1 instead of an error, and that value
        // sign-extends into the combined byte.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    public byte[] decodeImageByte(String mSrc) {
        return outDecode(inDecode(mSrc));
    }


    /**
     * 按头部记录的偏移和长度截取图片数据，失败返回 null
     */
    public static byte[] outDecode(byte[] mImgByte) {
        byte[] mRetByte=null;
        try {
            byte mToatalNum=mImgByte[15];
            byte mIndexNum=mImgByte[16];
            // Bytes 15-16 hold a big-endian skip count and bytes 17-18 the payload length, and the
            // payload starts at 19 plus the skip. For example, 00 02 00 04 copies bytes 21 to 24.
            // A null or too-short array throws inside the try and ends as null.
            int mTotalNum=((mToatalNum&0xFF)<<8)|(mIndexNum&0xFF);
            byte mMidByte1=mImgByte[17];
            byte mMidByte2=mImgByte[18];
            int midNum=((mMidByte1&0xFF)<<8)|(mMidByte2&0xFF);
            mRetByte=new byte[midNum];
            for(int i=0;i<midNum;i++) {
                mRetByte[i]=mImgByte[i+19+mTotalNum];
            }

        }catch (Exception ex) {
            mRetByte=null;
        }
        return mRetByte;
    }

    /**
     * 十六进制字符串解码为字节数组
     */
    public static byte[] inDecode(String strImg) {
        byte[] ret = null;
        if (strImg == null || "".equals(strImg))
            return ret;

        byte[] src0 = strImg.getBytes();
        int len = src0.length;
        ret = new byte[len / 2];

        // An odd length makes the last two-byte slice run past the array and throw, and a non-hex
        // pair throws NumberFormatException. decodeImageByte catches neither.
        for (int i = 0; i < len; i += 2) {
            ret[i / 2] = (byte) Integer.parseInt(new String(src0, i, 2), 16);
        }
        return ret;
    }

}
