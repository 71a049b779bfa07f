/*
 * Holds one DWLiveDataResult wrapper and moves it between statuses. Each post or set helper reads
 * the current wrapper, changes its status and payload in place, and publishes that same object
 * again. Only when nothing has been stored yet does it build a new wrapper through a
 * DWLiveDataResult factory. The post methods hand the value to LiveData.postValue for later
 * delivery on the main thread. setSuccess and postEnd use setValue, which LiveData requires to be
 * called on the main thread.
 */
package cn.dorbetec.zz.dangerwork.livedata;

import androidx.lifecycle.MutableLiveData;

public class DWLiveData<T> extends MutableLiveData<DWLiveDataResult<T>> {

    /**
     * Returns null both when nothing is stored and when the stored wrapper has no data, e.g. after
     * postEmpty or postEnd.
     */
    public T getData(){
        DWLiveDataResult<T> value = getValue();
        if (value!=null&& value.getData()!=null){
            return value.getData();
        }
        return null;
    }

    public void postLoading(){
        DWLiveDataResult<T> value = getValue();
        // The stored object is changed before postValue delivers it, so getValue and the is*
        // checks see the new status at once, before observers run.
        if (value != null) {
            value.setStatus(DWLiveDataResult.Status.LOADING);
        } else {
            value = DWLiveDataResult.loading();
        }
        postValue(value);
    }

    public void postFailed(int code) {
        DWLiveDataResult<T> value = getValue();
        // The previous data is kept: after postSuccess(list) then postFailed(500), getData still
        // returns list while the status is FAILED.
        if (value != null) {
            value.setStatus(DWLiveDataResult.Status.FAILED);
            value.setThrowable(new DWApiException(code));
        } else {
            value = DWLiveDataResult.failed(code);
        }
        postValue(value);
    }

    public void postFailed(int code, String msg) {
        DWLiveDataResult<T> value = getValue();
        if (value != null) {
            value.setStatus(DWLiveDataResult.Status.FAILED);
            value.setThrowable(new DWApiException(code, msg));
        } else {
            value = DWLiveDataResult.failed(code, msg);
        }
        postValue(value);
    }

    public void postFailed(Throwable t) {
        DWLiveDataResult<T> value = getValue();
        if (value != null) {
            value.setStatus(DWLiveDataResult.Status.FAILED);
            value.setThrowable(t);
        } else {
            value = DWLiveDataResult.failed(t);
        }
        postValue(value);
    }

    public void postSuccess(T t) {
        DWLiveDataResult<T> value = getValue();
        // Any throwable from an earlier failure stays on the wrapper; only status and data change.
        if (value != null) {
            value.setStatus(DWLiveDataResult.Status.SUCCESS);
            value.setData(t);
        } else {
            value = DWLiveDataResult.success(t);
        }
        postValue(value);
    }

    public void setSuccess(T t) {
        DWLiveDataResult<T> value = getValue();
        if (value != null) {
            value.setStatus(DWLiveDataResult.Status.SUCCESS);
            value.setData(t);
        } else {
            value = DWLiveDataResult.success(t);
        }
        setValue(value);
    }


    public void postEmpty(){
        DWLiveDataResult<T> value = getValue();
        if (value != null) {
            value.setStatus(DWLiveDataResult.Status.EMPTY);
            value.setData(null);
        } else {
            value = DWLiveDataResult.empty();
        }
        postValue(value);
    }

    public void postEnd(){
        DWLiveDataResult<T> value = getValue();
        if (value != null) {
            value.setStatus(DWLiveDataResult.Status.END);
            value.setData(null);
        } else {
            value = DWLiveDataResult.end();
        }
        setValue(value);
    }


    public boolean isLoading() {
        DWLiveDataResult<T> value = getValue();
        return value != null && value.isLoading();
    }

    public boolean isSuccess() {
        DWLiveDataResult<T> value = getValue();
        return value != null && value.isSuccess();
    }

    public boolean isFailed() {
        DWLiveDataResult<T> value = getValue();
        return value != null && value.isFailed();
    }
}
