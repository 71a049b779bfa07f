/*
 * Callback contract for wake-word detection: a matched word with its result, a stop notice, errors
 * with a code and message, and raw audio chunks.
 */
package cn.dorbetec.zz.intelligentvoice.core.wakeup.listener;

import cn.dorbetec.zz.intelligentvoice.core.wakeup.WakeUpResult;

/**
 * 唤醒结果请求
 *
 */
public interface IWakeupListener {

    void onSuccess(String word, WakeUpResult result);

    void onStop();

    void onError(int errorCode, String errorMessge, WakeUpResult result);

    void onASrAudio(byte[] data, int offset, int length);

}
