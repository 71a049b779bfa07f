package com.sytevio.utils.bdasr.recog.listener;

import android.os.Handler;
import android.os.Message;

import com.sytevio.utils.bdasr.recog.IStatus;

/**
 * Passes the states of a recognition run to the screen's handler: what is the state, arg2 1 marks
 * a final message, obj the recognized text.
 */
public class MessageStatusRecogListener {

    private final Handler handler;

    public MessageStatusRecogListener(Handler handler) {
        this.handler = handler;
    }

    /** The run ended without a result (no speech service here): the user is asked to try again. */
    public void onAsrFinishError(String errorMessage) {
        send(IStatus.STATUS_LONG_SPEECH_FINISHED, errorMessage);
    }

    private void send(int what, Object obj) {
        if (handler == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg2 = 1;
        msg.obj = obj;
        handler.sendMessage(msg);
    }
}
