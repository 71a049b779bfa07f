package com.sytevio.wq;

import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Services of the client module called by the main screen (ARouter provider
 * /zzWqClient/wqClientProtocol).
 */
public interface WqComponentWqClientProtocol extends IProvider {

    /**
     * Start-up work of the main screen once the user is logged in.
     */
    void bottomInitTask();

    /**
     * Sets up the punch (attendance) reminders.
     */
    void initPunch();

    /**
     * The main screen came back with intent: handles the reminder it may carry.
     */
    void remindResume(Intent intent);
}
