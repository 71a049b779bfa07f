/*
 * Runs once per launch. onCreate opens the document chooser, and onActivityResult collects the
 * returned URIs, copies each one through copyToCache (named by displayName) and appends the paths
 * to the shared static list. That list outlives the screen and is emptied outside this class. The
 * result code only tells the caller whether the list holds anything.
 */
package com.sytevio.wq.modules.imageselect.file;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import com.sytevio.utils.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picks local files for upload: the system document chooser, the chosen files copied into the
 * app's cache ("fm" folder) so that they have file paths. The paths land in getFmActPath() (the
 * list SelectMediaUtils.getPaths() gives too) and the screen answers RESULT_OK; the caller uploads
 * them and clears the list. Extra "max": 1 picks one file.
 */
public class FmActivity extends Activity {

    public static final String KEY_MAX = "max";
    public static final String KEY_NODE_TYPE = "node_type";

    private static final int REQUEST_DOCUMENT = 1;

    /**
     * The list is static, so the paths are still there after finish() when the caller reads them.
     * It is not cleared here, so paths already in it count toward max and toward the name checks.
     */
    private static final ArrayList<String> fmActPath = new ArrayList<>();

    public static ArrayList<String> getFmActPath() {
        return fmActPath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen is already waiting for the chooser's answer, so this return keeps a
        // second chooser from opening.
        if (savedInstanceState != null) {
            return;
        }
        int max = getIntent().getIntExtra(KEY_MAX, 0);
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        // Multiple selection is offered unless max is exactly 1. Max 0, the default, puts no limit
        // on the loop below.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max != 1);
        try {
            startActivityForResult(intent, REQUEST_DOCUMENT);
        } catch (ActivityNotFoundException e) {
            L.toastShort("没有可选择文件的应用");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_DOCUMENT) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        // A multiple pick comes back as ClipData, and a single pick may come back only through
        // getData(), so both are read.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = getIntent().getIntExtra(KEY_MAX, 0);
        for (Uri uri : uris) {
            // Example: with max 3, one path already in the list and four URIs returned, two files
            // are copied and the loop then stops.
            if (max > 0 && fmActPath.size() >= max) {
                break;
            }
            String path = copyToCache(uri);
            if (path != null && !fmActPath.contains(path)) {
                fmActPath.add(path);
            }
        }
        setResult(fmActPath.isEmpty() ? RESULT_CANCELED : RESULT_OK);
        finish();
    }

    private String copyToCache(Uri uri) {
        // A file: URI already names a path, so it is used in place without copying.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = displayName(uri);
        File dir = new File(getCacheDir(), "fm");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File out = new File(dir, name);
        // If the list already holds this path, a numbered prefix is tried until one is free.
        // Picking report.pdf twice gives report.pdf and 1_report.pdf.
        for (int i = 1; fmActPath.contains(out.getAbsolutePath()); i++) {
            out = new File(dir, i + "_" + name);
        }
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            L.e("FmActivity copy failed: " + e.getMessage());
            // A failure drops only this file, and the loop goes on to the next URI.
            return null;
        }
    }

    private String displayName(Uri uri) {
        String name = null;
        try (Cursor c = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                name = c.getString(0);
            }
        } catch (Exception ignored) {
            // the name below
        }
        // The name falls back from the provider's display name to the URI's last segment, and then
        // to a time-stamped name, so the copy always has a name.
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        if (name == null || name.isEmpty()) {
            name = "file_" + System.currentTimeMillis();
        }
        // A slash would make File read the name as a folder, so each slash becomes an underscore.
        return name.replace('/', '_');
    }
}
