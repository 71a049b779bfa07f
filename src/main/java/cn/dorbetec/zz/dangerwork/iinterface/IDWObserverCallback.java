/*
 * Callbacks for a request's outcomes: data, errors split into business or other failures, and end.
 */
package cn.dorbetec.zz.dangerwork.iinterface;

import cn.dorbetec.zz.dangerwork.livedata.DWApiException;

public interface IDWObserverCallback<T> {
    void onSuccess(T t);

    void onError(Throwable t);

    void onBizFailed(int code, DWApiException t);

    void onFailed(Throwable t);

    void onEnd();
}
