/*
 * Records microphone audio into a new AMR file in the cache directory and tracks it through three
 * states in voiceStatus. The button toggles between recordStart and recordFinish; while recording,
 * ticker reposts itself on the main-thread handler to refresh the time. recordFinish either keeps
 * the file and its whole-second length or discards them through delVoice. delVoice is also the
 * common reset: it stops any running recorder and deletes the file. A caller restoring a saved
 * recording sets the path and seconds, then calls initHasVoice.
 */
package com.sytevio.wq.component.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.L;

import java.io.File;
import java.util.Locale;

/**
 * The voice recorder of the new-item screens: a running time and a button; a tap starts recording
 * (to a file in the app's cache), the next tap (or recordFinish) stops it. The file path and its
 * length in seconds are kept for the caller (getOutPutPath, getVoiceSec); delVoice drops them.
 */
public class TaskVoiceView extends LinearLayout {

    public enum VoiceStatus {
        /** nothing recorded */
        noVoice,
        /**
         * A MediaRecorder is running, recorder is non-null and ticker is posted.
         */
        isRecording,
        /** a recording is kept */
        hasVoice
    }

    public VoiceStatus voiceStatus = VoiceStatus.noVoice;

    public TextView tvTime;

    private final TextView tvRecord;

    /**
     * Whole seconds, truncated: 61.7 s of recording stores 61.
     */
    public int voiceSec;

    private String outPutPath;

    /**
     * Non-null only from a successful start until releaseRecorder.
     */
    private MediaRecorder recorder;

    private long startTime;

    /**
     * Bound to the main looper, so ticker always runs on the UI thread and may touch the text
     * views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (voiceStatus == VoiceStatus.isRecording) {
                showTime((int) ((System.currentTimeMillis() - startTime) / 1000));
                // Rescheduling every half second keeps the shown second at most half a second
                // late; the loop ends by itself once the state leaves isRecording.
                handler.postDelayed(this, 500);
            }
        }
    };

    public TaskVoiceView(Context context) {
        this(context, null);
    }

    public TaskVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tvTime = new TextView(context);
        tvTime.setText("00:00");
        tvRecord = new TextView(context);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        tvRecord.setPadding(pad, pad, pad, pad);
        tvRecord.setText("点击录音");
        tvRecord.setOnClickListener(v -> {
            if (voiceStatus == VoiceStatus.isRecording) {
                recordFinish();
            } else {
                recordStart();
            }
        });
        addView(tvTime);
        addView(tvRecord);
    }

    private void recordStart() {
        // Any earlier recording and its file are dropped before a new one begins.
        delVoice();
        File file = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, output format, encoder, output file,
            // prepare, then start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // On failure the state stays noVoice and outPutPath stays null, since both are set
            // only after start succeeds.
            releaseRecorder();
            L.toastShort("无法录音");
            return;
        }
        outPutPath = file.getAbsolutePath();
        startTime = System.currentTimeMillis();
        voiceStatus = VoiceStatus.isRecording;
        tvRecord.setText("点击结束");
        handler.post(ticker);
    }

    /**
     * Stops the recording; it is kept (getOutPutPath) unless it is shorter than a second.
     */
    public void recordFinish() {
        if (voiceStatus != VoiceStatus.isRecording) {
            return;
        }
        handler.removeCallbacks(ticker);
        boolean ok = true;
        try {
            // stop throws a RuntimeException when no valid audio was received, as after a very
            // short tap; that case is treated as too short.
            recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        releaseRecorder();
        voiceSec = (int) ((System.currentTimeMillis() - startTime) / 1000);
        // For example, 999 ms truncates to 0 seconds, so that recording and its file are deleted.
        if (!ok || voiceSec < 1) {
            L.toastShort("录音时间太短");
            delVoice();
            return;
        }
        initHasVoice();
    }

    /**
     * Drops the recording (its file too).
     */
    public void delVoice() {
        if (voiceStatus == VoiceStatus.isRecording) {
            handler.removeCallbacks(ticker);
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
            }
            releaseRecorder();
        }
        // This also deletes a file restored with setOutPutPath.
        if (outPutPath != null && !outPutPath.isEmpty()) {
            new File(outPutPath).delete();
        }
        outPutPath = null;
        voiceSec = 0;
        voiceStatus = VoiceStatus.noVoice;
        tvRecord.setText("点击录音");
        showTime(0);
    }

    /**
     * Shows the kept recording (path and seconds set before, e.g. from a draft).
     */
    public void initHasVoice() {
        voiceStatus = VoiceStatus.hasVoice;
        tvRecord.setText("点击重录");
        showTime(voiceSec);
    }

    private void showTime(int sec) {
        // For example, 125 seconds shows "02:05".
        tvTime.setText(String.format(Locale.CHINA, "%02d:%02d", sec / 60, sec % 60));
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public String getOutPutPath() {
        return outPutPath;
    }

    public void setOutPutPath(String outPutPath) {
        this.outPutPath = outPutPath;
    }

    public Integer getVoiceSec() {
        return voiceSec;
    }

    public void setVoiceSec(Integer voiceSec) {
        this.voiceSec = voiceSec == null ? 0 : voiceSec;
    }
}
