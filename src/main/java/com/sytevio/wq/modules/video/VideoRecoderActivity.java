/*
 * Starts the system video capture with a file path chosen in advance, keeps that path across
 * recreation, and checks the file on return before answering the caller. onCreate picks the file
 * and launches the capture, and onSaveInstanceState stores the path. onActivityResult then uses
 * that path to build the result, adding the duration that durationOf reads.
 */
package com.sytevio.wq.modules.video;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.sytevio.utils.L;

import java.io.File;

/**
 * Records a video with the device's camera program and answers RESULT_OK with the extras
 * video_path (the recorded file) and video_time (its length in ms); RESULT_CANCELED when nothing
 * was recorded or no camera program answers.
 */
public class VideoRecoderActivity extends Activity {

    private static final int REQUEST_RECORD = 1;

    private static final String KEY_PATH = "video_path";

    private String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated, the capture has already been started, so only the path
        // is restored and no second capture is launched.
        if (savedInstanceState != null) {
            videoPath = savedInstanceState.getString(KEY_PATH);
            return;
        }
        File dir = getExternalFilesDir("video");
        // getExternalFilesDir returns null when external storage is not available; the private
        // files dir is used instead.
        if (dir == null) {
            dir = new File(getFilesDir(), "video");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Named by the current time in ms, so each launch gets a new file.
        File file = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4");
        videoPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(file));
        // Lets the camera program write through a content Uri that comes from FileProvider.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_RECORD);
        } catch (ActivityNotFoundException e) {
            L.toastShort("没有可用的相机");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_PATH, videoPath);
    }

    private Uri uriOf(File file) {
        try {
            // The authority must match a FileProvider declared for this package. If it doesn't, or
            // the file lies outside that provider's paths, the IllegalArgumentException leads to a
            // plain file Uri.
            return FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
        } catch (IllegalArgumentException e) {
            return Uri.fromFile(file);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_RECORD) {
            return;
        }
        File file = videoPath == null ? null : new File(videoPath);
        // A cancel, a missing file or a zero-length file all count as nothing recorded.
        if (resultCode != RESULT_OK || file == null || !file.exists() || file.length() == 0) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.putExtra("video_path", videoPath);
        result.putExtra("video_time", durationOf(videoPath));
        setResult(RESULT_OK, result);
        finish();
    }

    /** The length of the video in ms, 0 when it can't be read. */
    private static long durationOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration comes as a string of ms, e.g. "4520" gives 4520. A bad number or an
            // unreadable source falls into the catch and gives 0.
            return d == null ? 0L : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            // release runs on every path, and its own failure is ignored so it cannot replace the
            // return value.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
