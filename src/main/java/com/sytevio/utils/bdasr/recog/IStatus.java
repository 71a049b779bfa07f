package com.sytevio.utils.bdasr.recog;

/**
 * States of a recognition run, sent as Message.what to the screen's handler.
 */
public interface IStatus {

    int STATUS_NONE = 2;

    int STATUS_FINISHED = 6;

    int STATUS_LONG_SPEECH_FINISHED = 7;
}
