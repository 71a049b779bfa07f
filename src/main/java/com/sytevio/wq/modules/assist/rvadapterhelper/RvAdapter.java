package com.sytevio.wq.modules.assist.rvadapterhelper;

/**
 * Adapter whose rows all inflate one layout; the subclass fills a row in bindingData.
 */
public abstract class RvAdapter<T> extends RvBaseAdapter<T> {

    public RvAdapter(int layoutId) {
        super(layoutId);
    }
}
