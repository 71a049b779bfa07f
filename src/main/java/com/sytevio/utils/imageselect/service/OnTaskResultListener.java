package com.sytevio.utils.imageselect.service;

/**
 * Result of a background scan: success, a message, and the result object.
 */
public interface OnTaskResultListener {

    void onResult(boolean isSuccess, String message, Object obj);
}
