/*
 * Declares a network-request callback with three parts: raw JSON parsing, typed success and a
 * failure message.
 */
package com.sytevio.wq.modules.work.safety.assist;

/**
 * 网络请求数据返回
 */
public interface HttpCallBack<T> {
    void parseNetworkResponse(String json);
    void onSuccess(T data);
    void onFail(String message);
}
