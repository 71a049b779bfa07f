package com.sytevio.wq.component.utils.rx;

import com.sytevio.utils.L;
import com.sytevio.wq.component.utils.exception.CustomException;
import com.sytevio.wq.component.utils.exception.ServiceException;
import com.sytevio.wq.data.BaseResult;

import org.reactivestreams.Subscription;

import io.reactivex.FlowableSubscriber;

/**
 * Subscriber of the Retrofit calls. A BaseResult whose ret is an error (ret < 0 or 10001) goes to
 * onFailure(ret, msg) instead of onSuccess; a ServiceException or CustomException in the chain goes
 * to onFailure(code, msg), any other error to onFailure(-1, its text). onFailure shows msg. At the
 * end, onComplete(state) runs with COMPLETE_SUCCESS or COMPLETE_FAIL.
 */
public abstract class RxSubscriber<T> implements FlowableSubscriber<T> {

    public static final int COMPLETE_SUCCESS = 1;

    public static final int COMPLETE_FAIL = -1;

    private Subscription subscription;

    private boolean failed;

    @Override
    public void onSubscribe(Subscription s) {
        subscription = s;
        onStart();
        s.request(Long.MAX_VALUE);
    }

    /**
     * Called before the first item is requested.
     */
    protected void onStart() {
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseResult) {
            BaseResult<?> result = (BaseResult<?>) t;
            if (result.getRet() < 0 || result.getRet() == 10001) {
                failed = true;
                onFailure(result.getRet(), result.getMsg());
                return;
            }
        }
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    /**
     * An error answer or a failed request. Shows msg.
     */
    public void onFailure(int code, String msg) {
        if (msg != null && !msg.isEmpty()) {
            L.toastShort(msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        failed = true;
        if (e instanceof ServiceException) {
            onFailure(((ServiceException) e).getCode(), ((ServiceException) e).getMsg());
        } else if (e instanceof CustomException) {
            onFailure(((CustomException) e).getCode(), ((CustomException) e).getMsg());
        } else {
            onFailure(-1, e == null || e.getMessage() == null ? "网络错误" : e.getMessage());
        }
        onComplete(COMPLETE_FAIL);
    }

    @Override
    public void onComplete() {
        onComplete(failed ? COMPLETE_FAIL : COMPLETE_SUCCESS);
    }

    /**
     * The end of the request, after success or failure.
     */
    protected void onComplete(int state) {
    }

    /**
     * Stops the subscription.
     */
    public void cancel() {
        if (subscription != null) {
            subscription.cancel();
        }
    }
}
