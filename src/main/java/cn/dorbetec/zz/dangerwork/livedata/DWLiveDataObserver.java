/*
 * Observer that turns each DWLiveDataResult status into a callback, so subclasses override only
 * the hooks they need. Failures are split further: a DWApiException goes to onBizFailed with its
 * code, which shows the message as a short toast, and any other throwable goes to onFailed.
 */
package cn.dorbetec.zz.dangerwork.livedata;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import cn.dorbetec.platform.PlatformApplication;
import cn.dorbetec.zz.dangerwork.iinterface.IDWObserverCallback;

/**
 * @des 基于 Livedata 事件拉取数据
 */

public class DWLiveDataObserver<T> implements Observer<DWLiveDataResult<T>>, IDWObserverCallback<T> {
    @Override
    public void onChanged(DWLiveDataResult<T> t) {
        // A null value produces no callback at all.
        if (t==null){
            return;
        }
        switch (t.getStatus()){
            case LOADING:
                onLoading();
                break;
            case EMPTY:
                onEmpty();
                break;
            case SUCCESS:
                onSuccess(t.getData());
                break;
            case FAILED:
                onError(t.getThrowable());
                break;
            case END:
                onEnd();
                break;
        }
    }

    protected void onLoading(){

    }

    @Override
    public void onSuccess(T t) {

    }

    public void onEmpty(){

    }

    @Override
    public void onError(Throwable t) {
        // FAILED with a null throwable lands in onFailed, since instanceof is false for null.
        if (t instanceof DWApiException){
            DWApiException exception = (DWApiException) t;
            onBizFailed(exception.getCode(),exception);
        }else {
            onFailed(t);
        }
    }

    @Override
    public void onBizFailed(int code, DWApiException t) {
        String msg = t.getMsg();
        // Nothing is shown when the message is null or empty; exceptions thrown while building or
        // showing the toast are printed and swallowed so dispatch continues.
        if (!TextUtils.isEmpty(msg)){
            try {
                Toast.makeText(PlatformApplication.getInstance().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onFailed(Throwable t) {

    }

    @Override
    public void onEnd() {

    }

}
