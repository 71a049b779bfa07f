// Stand-in for ArcSoft's com.arcsoft.imageutil.ArcSoftImageUtil. The native library is not
// loaded; the one conversion the code uses, an NV21 camera frame into a Bitmap of the frame's
// size, is done here in plain Java (BT.601 YUV to RGB). Returns 0 on success and the
// stand-in's code -1 when the frame and bitmap do not fit together.
package com.arcsoft.imageutil;

import android.graphics.Bitmap;

public class ArcSoftImageUtil {
    static final int CODE_SUCCESS = 0;
    static final int CODE_INVALID_PARAM = -1;

    private ArcSoftImageUtil() {
    }

    public static int imageDataToBitmap(byte[] data, Bitmap bitmap, ArcSoftImageFormat format) {
        if (data == null || bitmap == null || format != ArcSoftImageFormat.NV21 || bitmap.isRecycled()) {
            return CODE_INVALID_PARAM;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int frameSize = width * height;
        if (width % 2 != 0 || height % 2 != 0 || data.length < frameSize + frameSize / 2) {
            return CODE_INVALID_PARAM;
        }
        int[] pixels = new int[frameSize];
        for (int row = 0; row < height; row++) {
            int uvRow = frameSize + (row >> 1) * width;
            for (int col = 0; col < width; col++) {
                int y = (data[row * width + col] & 0xff) - 16;
                if (y < 0) {
                    y = 0;
                }
                int uvIndex = uvRow + (col & ~1);
                int v = (data[uvIndex] & 0xff) - 128;
                int u = (data[uvIndex + 1] & 0xff) - 128;
                int y1192 = 1192 * y;
                int r = clamp(y1192 + 1634 * v);
                int g = clamp(y1192 - 833 * v - 400 * u);
                int b = clamp(y1192 + 2066 * u);
                pixels[row * width + col] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return CODE_SUCCESS;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 262143);
    }
}
