package com.sytevio.wq.data;

import com.sytevio.utils.MmkvUtils;
import com.tencent.mmkv.MMKV;

/**
 * Settings of the logged-in user (the user-scoped MMKV store).
 */
public class WPfMid extends WPfStore {

    private static final WPfMid INSTANCE = new WPfMid();

    public static WPfMid getInstance() {
        return INSTANCE;
    }

    @Override
    protected MMKV store() {
        return MmkvUtils.getInstance().getMid();
    }
}
