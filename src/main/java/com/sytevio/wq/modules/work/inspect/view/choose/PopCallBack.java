package com.sytevio.wq.modules.work.inspect.view.choose;

/**
 * Callback receiving a selection, its value and a boolean more flag.
 */
public abstract class PopCallBack {

    public abstract void onSelected(String select, String value, boolean more);

}
