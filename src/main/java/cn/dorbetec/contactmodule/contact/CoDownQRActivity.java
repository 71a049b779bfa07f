package cn.dorbetec.contactmodule.contact;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.sytevio.utils.L;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The download QR code screen; other screens use its saving of a QR picture to the app's folder
 * (saveMyBitmap), which also tells the gallery about the new file.
 */
public class CoDownQRActivity extends SharedDetailTitleActivity {

    /**
     * Saves the bitmap as a PNG named by the current time in the app's folder and announces it
     * to the media scanner.
     */
    public static void saveMyBitmap(Bitmap bitmap) {
        File dir = new File(PathUtil.getWQPath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File f = new File(dir, System.currentTimeMillis() + "_.png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            L.toastShort("图片保存失败");
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        SytevioApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));
        L.toastLong("图片已保存至" + dir.getAbsolutePath());
    }
}
