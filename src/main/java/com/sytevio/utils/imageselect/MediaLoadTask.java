/*
 * Subclasses name the collection and whether a duration column is read. doInBackground queries it
 * newest first, turns each row into an ImageEntity and groups the entries by parent folder.
 * onPostExecute then passes the list, or null on failure, to the listener on the main thread.
 * cancel drops the listener before stopping the task.
 */
package com.sytevio.utils.imageselect;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.sytevio.utils.imageselect.service.OnTaskResultListener;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Scans one media collection in the background and hands the folders found (ArrayList of
 * ImageGroup) to the listener; a failed query reports no success.
 */
abstract class MediaLoadTask extends AsyncTask<Void, Void, ArrayList<ImageGroup>> {

    private final Context context;
    private OnTaskResultListener listener;

    MediaLoadTask(Context context, OnTaskResultListener listener) {
        // The application context is kept so that a running scan does not hold on to the screen
        // that started it.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    abstract Uri collection();

    abstract boolean withDuration();

    @Override
    protected ArrayList<ImageGroup> doInBackground(Void... params) {
        // Column order matters: the loop reads id at 0, path at 1, modified time at 2 and duration
        // at 3.
        String[] projection = withDuration()
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                        MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                        MediaStore.MediaColumns.DATE_MODIFIED};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(collection(), projection, null, null,
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
            if (cursor == null) {
                return null;
            }
            Map<String, ImageGroup> groups = new LinkedHashMap<String, ImageGroup>();
            // A cancelled scan stops early. AsyncTask then skips onPostExecute, so the partial
            // list is not delivered.
            while (cursor.moveToNext() && !isCancelled()) {
                String path = cursor.getString(1);
                if (path == null) {
                    continue;
                }
                Uri uri = ContentUris.withAppendedId(collection(), cursor.getLong(0));
                // DATE_MODIFIED is in seconds; 1000 s becomes 1,000,000 ms.
                ImageEntity entity = new ImageEntity(path, cursor.getLong(2) * 1000L, uri);
                if (withDuration()) {
                    entity.setDuration(cursor.getLong(3));
                }
                File parent = new File(path).getParentFile();
                String dirName = parent == null ? "" : parent.getName();
                // The full parent path is the key, so /a/Camera and /b/Camera stay separate groups
                // that both show the name Camera.
                String dirKey = parent == null ? "" : parent.getPath();
                ImageGroup group = groups.get(dirKey);
                if (group == null) {
                    group = new ImageGroup();
                    group.setDirName(dirName);
                    groups.put(dirKey, group);
                }
                group.addImage(entity);
            }
            return new ArrayList<ImageGroup>(groups.values());
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    protected void onPostExecute(ArrayList<ImageGroup> result) {
        if (listener != null) {
            listener.onResult(result != null, result != null ? "" : "scan failed", result);
        }
    }

    /** Stops the scan; the listener is not called any more. */
    public void cancel() {
        listener = null;
        cancel(true);
    }
}
