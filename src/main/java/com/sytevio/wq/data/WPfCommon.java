package com.sytevio.wq.data;

import com.sytevio.utils.MmkvUtils;
import com.tencent.mmkv.MMKV;

/**
 * Settings of the whole app, kept across users and logins (the common MMKV store).
 */
public class WPfCommon extends WPfStore {

    private static final WPfCommon INSTANCE = new WPfCommon();

    public static WPfCommon getInstance() {
        return INSTANCE;
    }

    @Override
    protected MMKV store() {
        return MmkvUtils.getInstance().getCommon();
    }
}
