package com.sytevio.utils.dialog.quickaction;

/**
 * Click listener of a QuickAction entry; it keeps the object it was made with for the handler.
 */
public abstract class OnActionItemClickListener {

    private Object data;

    public OnActionItemClickListener(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public abstract void onItemClick(QuickAction source, int pos, int actionId);
}
