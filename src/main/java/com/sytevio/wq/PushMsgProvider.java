package com.sytevio.wq;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Push messages: sets up the push services and the receiving of their messages.
 */
public interface PushMsgProvider extends IProvider {

    /**
     * Registers the device for push after a login.
     */
    void buildMsgConfig(Context context);

    /**
     * Starts receiving push messages.
     */
    void initMsgReceive(Context context);

    /**
     * Stops receiving push messages (logout).
     */
    void stopMsgReceive(Context context);
}
