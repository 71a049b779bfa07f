package com.sytevio.wq.component.utils.request;

import android.content.Context;

import com.sytevio.utils.L;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Callback of a UserService request, called on the main thread. onResult gets every answer that
 * arrived, successful or not; an unsuccessful one first goes to onErrorMsg(ret, msg), which shows
 * msg. A request that got no answer goes to onFailure, then onError.
 */
public abstract class ServiceRequester {

    /** successful answers of cached requests (getDataFromServer(true, ...)), by requester id */
    private static final Map<String, ResultEx> reqCache = new ConcurrentHashMap<>();

    /** private, so that inside an anonymous requester ctx still names the caller's own ctx */
    private Context ctx;

    private String id;

    public ServiceRequester() {
    }

    public ServiceRequester(Context ctx) {
        this.ctx = ctx;
    }

    /** A requester with a cache id (see UserService.getDataFromServer) and no screen. */
    public ServiceRequester(String id) {
        this.id = id;
    }

    public ServiceRequester(Context ctx, String id) {
        this.ctx = ctx;
        this.id = id;
    }

    public abstract void onResult(ResultEx result);

    /**
     * An answer whose ret is an error. Shows msg, then calls onError(code).
     */
    public void onErrorMsg(Integer code, String msg) {
        if (msg != null && !msg.isEmpty()) {
            L.toastShort(msg);
        }
        onError(code);
    }

    /**
     * The request failed (an error answer, or none at all).
     */
    public void onError(Integer errCode) {
    }

    /**
     * The request got no answer (no network, no server, unreadable body).
     */
    public void onFailure(Throwable t, String strMsg) {
        L.toastShort(strMsg == null || strMsg.isEmpty() ? "网络错误" : strMsg);
        onError(ResultEx.ERROR_NET);
    }

    public static Map<String, ResultEx> getReqCache() {
        return reqCache;
    }

    public Context getCtx() {
        return ctx;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
