package com.sytevio.wq;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;

/**
 * Services of the model (BIM) module (ARouter provider /CCBim/WqComponentCCBimProtocol).
 */
public interface WqComponentBimProtocol extends IProvider {

    /**
     * Opens the model viewer with the values given.
     */
    void openShow(Context context, HashMap<String, String> values);

    /**
     * Opens an office document online with the values given.
     */
    void openOffice365(Context context, HashMap<String, String> values);

    /**
     * Shares the model item described by json.
     */
    void ccbimShare(Context context, String json);
}
