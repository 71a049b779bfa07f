package com.sytevio.utils.bdasr.recog;

import android.content.Context;

import com.sytevio.utils.bdasr.recog.listener.MessageStatusRecogListener;

import java.util.Map;

/**
 * Speech recognizer. The vendor's speech service is not part of this build: a start reports at
 * once that no speech service is available, and stop, cancel and release have nothing to end.
 */
public class AsrRecognizer {

    private final MessageStatusRecogListener listener;

    public AsrRecognizer(Context context, MessageStatusRecogListener listener) {
        this.listener = listener;
    }

    public void start(Map<String, Object> params) {
        if (listener != null) {
            listener.onAsrFinishError("no speech service");
        }
    }

    public void stop() {
    }

    public void cancel() {
    }

    public void release() {
    }
}
