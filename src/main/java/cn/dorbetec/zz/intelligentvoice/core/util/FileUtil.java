/*
 * Helpers for the file system and app assets: creating a directory tree, reading a whole asset
 * into a UTF-8 string, and copying an asset to a file path. Every method is static and keeps no
 * state; the asset reader swallows I/O errors and returns an empty string, while the copier lets
 * them reach the caller.
 */
package cn.dorbetec.zz.intelligentvoice.core.util;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {
    /**
     * Returns true if the directory already exists or mkdirs creates it along with any missing
     * parents, and false if creation fails.
     */
    public static boolean makeDir(String dirPath) {
        File file = new File(dirPath);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }

    //读取assets某文件夹下的文件
    public static String getContentFromAssetsFile(AssetManager assets, String filename) {
        // Stays empty when opening or reading throws, so a failed read looks the same as an empty
        // asset.
        String result = "";
        InputStream is = null;
        try {
            is = assets.open(filename);
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer);
            result = new String(buffer, "utf8");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    /**
     * 从asset目录中copy文件
     *
     * @param assetFileName 文件
     * @param destFileName  目标绝对路径
     */
    public static boolean copyFromAssets(final AssetManager assetManager,
                                         final String assetFileName, final String destFileName, final boolean override) throws IOException {
        boolean copyIsFinish = false;
        File file = new File(destFileName);
        // Copies when override is set or the destination does not exist yet; otherwise nothing is
        // written and false is returned.
        if (override || (!override && !file.exists())) {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = assetManager.open(assetFileName);
                fos = new FileOutputStream(destFileName);
                byte[] buffer = new byte[1024];
                int count = 0;
                // read returns -1 at end of stream, which ends the loop; copyIsFinish becomes true
                // only after the whole stream has been written.
                while ((count = is.read(buffer, 0, 1024)) >= 0) {
                    fos.write(buffer, 0, count);
                }
                copyIsFinish = true;
            } finally {
                // The nested finally closes the input stream even if closing the output stream
                // throws.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } finally {
                    if (is != null) {
                        is.close();
                    }
                }
            }
        }
        return copyIsFinish;
    }
}
