package com.sytevio.wq.data;

import com.sytevio.utils.MmkvUtils;
import com.tencent.mmkv.MMKV;

/**
 * Settings of the current company (the company-scoped MMKV store).
 */
public class WPf extends WPfStore {

    private static final WPf INSTANCE = new WPf();

    public static WPf getInstance() {
        return INSTANCE;
    }

    @Override
    protected MMKV store() {
        return MmkvUtils.getInstance().getCoId();
    }
}
