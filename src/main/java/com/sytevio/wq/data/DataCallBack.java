package com.sytevio.wq.data;

/**
 * Answer of a repository call: onSuccess with the result; onFailure when it failed (with or
 * without code and message); onComplete when the call is over either way. Only onSuccess must
 * be written by callers.
 */
public abstract class DataCallBack<T> {

    public abstract void onSuccess(T result);

    public void onFailure() {
    }

    public void onFailure(int code, String msg) {
        onFailure();
    }

    public void onComplete() {
    }

    public void onComplete(int state) {
        onComplete();
    }
}
