/*
 * Turns an Android Bitmap into the 8-bit grayscale matrix that the ZXing decoder reads. The
 * constructor converts every pixel once, row by row, and getMatrix and getRow then serve slices of
 * that one array.
 */
package com.sytevio.wq.modules.qr;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

public class MyRGBLuminanceSource extends LuminanceSource {

    private final byte[] luminances;
    public MyRGBLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        luminances = new byte[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                int pixel = pixels[offset + x];
                int r = (pixel >> 16) & 0xff;
                int g = (pixel >> 8) & 0xff;
                int b = pixel & 0xff;
                // Gray pixels keep their channel value, and alpha is ignored.
                if (r == g && g == b) {
                    luminances[offset + x] = (byte) r;
                } else {
                    // Weighted average (r + 2g + b) / 4, which favours green; for r=100, g=200,
                    // b=40 the result is 540 >> 2 = 135.
                    luminances[offset + x] = (byte) ((r + g + g + b) >> 2);
                }
            }
        }
    }
    @Override
    public byte[] getMatrix() {
        return luminances;
    }
    @Override
    public byte[] getRow(int row, byte[] row2) {
        if (row < 0 || row >= getHeight()) {
			throw new IllegalArgumentException("Requested row is outside the image: " + row);
		}
		int width = getWidth();
		// A caller's buffer is reused when it is long enough; otherwise a new array of exactly one
		// row is allocated.
		if (row2 == null || row2.length < width) {
			row2 = new byte[width];
		}
		// Row y starts at index y * width in the row-major array.
		System.arraycopy(luminances, row * width, row2, 0, width);
		return row2;
    }
}
