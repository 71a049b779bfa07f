package com.sytevio.wq;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.sytevio.wq.data.enums.MsgTypeEnum;

/**
 * Services of the main client module offered to the other modules (ARouter provider
 * /WqClient/WqComponentProtocol).
 */
public interface WqComponentProtocol extends IProvider {

    /**
     * Reloads the messages to be shown after the company changed.
     */
    void getNeedToMsg();

    /**
     * Sends the file at path (shared into the app) to a conversation chosen by the user.
     */
    void transFileOut(Activity activity, String path, MsgTypeEnum type);

    /**
     * Sends text (shared into the app) to a conversation chosen by the user.
     */
    void transTextOut(Activity activity, String text);

    /**
     * Shows a notification at the bottom of the screen; json is the message.
     */
    void showBottomMsgNotification(Context context, int type, String json);

    /**
     * Opens the choice of people for punching in at the location being picked.
     */
    void choosePunchPeople(Activity activity);
}
