/*
 * Mutable holder pairing a Status with optional data and a Throwable. Construction goes only
 * through the static factories, while DWLiveData reuses one instance through the setters. Each
 * factory fills only the fields for its status and leaves the others null. The code-based failure
 * factories wrap a bare code, or a code plus message, in DWApiException so DWLiveDataObserver
 * routes them to onBizFailed.
 */
package cn.dorbetec.zz.dangerwork.livedata;

/**
 * @des LiveData 封装类
 */

public class DWLiveDataResult<T> {
    public enum Status {
        EMPTY, LOADING, SUCCESS, FAILED, END
    }

    /**
     * Used for LOADING and END, where data and throwable stay null.
     */
    private DWLiveDataResult(Status status) {
        this.status = status;
    }

    private DWLiveDataResult(Status status,T data) {
        this.status = status;
        this.data = data;
    }

    /**
     * Forces FAILED whatever the throwable, leaving data null.
     */
    private DWLiveDataResult(Throwable t) {
        this.status = Status.FAILED;
        throwable = t;
    }

    private T data;

    private Throwable throwable;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    public boolean isFailed() {
        return status == Status.FAILED;
    }

    public boolean isLoading() {
        return status == Status.LOADING;
    }

    private Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * 成功返回的data为空
     *
     * @return 成功返回的data为空
     */
    public static <T> DWLiveDataResult<T> empty() {
        // EMPTY is a distinct status, so DWLiveDataObserver calls onEmpty rather than onSuccess
        // with null.
        return new DWLiveDataResult<>(Status.EMPTY,null);
    }

    /**
     * 开始执行网络请求的时候
     *
     * @return 开始执行网络请求的时候
     */
    public static <T> DWLiveDataResult<T> loading() {
        return new DWLiveDataResult<>(Status.LOADING);
    }

    /**
     * 网络请求成功
     *
     * @param t t 回调实体 data
     * @return 网络请求成功
     */
    public static <T> DWLiveDataResult<T> success(T t) {
        return new DWLiveDataResult<T>(Status.SUCCESS,t);
    }

    /**
     * 网络请求失败
     *
     * @param t 请求失败异常信息，根据该异常 eg:throwable instanceof DWApiException 区分
     *          是否为自定义抛出的异常
     * @return 网络请求失败
     */
    public static <T> DWLiveDataResult<T> failed(Throwable t) {
        return new DWLiveDataResult<>(t);
    }

    /**
     * 网络请求失败
     *
     * @param code 异常 code
     * @return 网络请求失败
     */
    public static <T> DWLiveDataResult<T> failed(int code) {
        // For example, failed(1001) yields a FAILED result whose throwable is a DWApiException
        // with code 1001, which DWLiveDataObserver routes to onBizFailed(1001, exception).
        return new DWLiveDataResult<>(new DWApiException(code));
    }

    /**
     * 网络请求失败
     *
     * @param code 异常 code
     * @param msg  异常 msg
     * @return 网络请求失败
     */
    public static <T> DWLiveDataResult<T> failed(int code, String msg) {
        return new DWLiveDataResult<>(new DWApiException(code, msg));
    }

    public static <T> DWLiveDataResult<T> end() {
        return new DWLiveDataResult<>(Status.END);
    }
}
