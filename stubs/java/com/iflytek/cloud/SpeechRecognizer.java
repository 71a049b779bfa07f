// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechRecognizer. There is no speech service:
// creation is answered, on the main thread, with InitListener.onInit(20001), and every
// startListening is answered with RecognizerListener.onError carrying error 20001 ("no speech
// service"). No result is ever produced. Parameters are kept as given.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    static final int NO_SERVICE = 20001;
    static final String NO_SERVICE_TEXT = "no speech service";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private RecognizerListener listener;

    private SpeechRecognizer(InitListener initListener) {
        if (initListener != null) {
            mainHandler.post(() -> initListener.onInit(NO_SERVICE));
        }
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        return new SpeechRecognizer(listener);
    }

    /** Key "params" with a null value clears all parameters; another null value removes one. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener listener) {
        this.listener = listener;
        if (listener != null) {
            mainHandler.post(() -> listener.onError(new SpeechError(NO_SERVICE, NO_SERVICE_TEXT)));
        }
        return NO_SERVICE;
    }

    public void stopListening() {
        listener = null;
    }

    public void cancel() {
        listener = null;
    }

    public boolean destroy() {
        listener = null;
        return true;
    }
}
