package com.sytevio.wq.modules.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The QR encoder of the download and company QR screens: the bitmap has the size and colours of
 * its Builder, with the quiet zone (padding) in the background colour and the finder pattern's
 * dark corner in the code colour; an empty text gives no bitmap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EncoderTest {

    @Test
    public void encodesIntoABitmapOfTheBuildersSizeAndColours() {
        Encoder encoder = new Encoder.Builder().setBackgroundColor(Color.WHITE).setCodeColor(Color.BLACK)
                .setOutputBitmapPadding(1).setOutputBitmapWidth(240).setOutputBitmapHeight(240).build();
        Bitmap bitmap = encoder.encode("https://example.com/download?coId=20001");

        assertNotNull(bitmap);
        assertEquals(240, bitmap.getWidth());
        assertEquals(240, bitmap.getHeight());
        assertEquals(Color.WHITE, bitmap.getPixel(0, 0));
        // going down the diagonal, the first dark pixel is the corner of the top-left finder
        // pattern, just inside the quiet zone
        int first = -1;
        for (int i = 0; i < 240 && first < 0; i++) {
            if (bitmap.getPixel(i, i) != Color.WHITE) {
                first = i;
            }
        }
        assertEquals(Color.BLACK, bitmap.getPixel(first, first));
        assertTrue("corner at " + first, first > 0 && first < 40);
    }

    @Test
    public void noBitmapForAnEmptyText() {
        Encoder encoder = new Encoder.Builder().build();
        assertNull(encoder.encode(""));
        assertNull(encoder.encode(null));
    }
}
