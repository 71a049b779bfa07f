package com.sytevio.wq.service;

/**
 * Told when a view or popup that the listener opened is dismissed.
 */
public interface OnDismiss {

    void dismiss();
}
