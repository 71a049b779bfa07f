package com.sytevio.wq.data.eventbus;

import android.os.Bundle;

/**
 * The app-wide EventBus message asking screens to refresh. A numeric type or a text key says
 * what changed; obj, bundle and punchType carry what goes with it.
 */
public class RefreshEvent {

    public int type;

    public String key;

    public Object obj;

    public Integer punchType;

    public Bundle bundle;

    public RefreshEvent() {
    }

    public RefreshEvent(int type) {
        this.type = type;
    }

    public RefreshEvent(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    public RefreshEvent(String key) {
        this.key = key;
    }

    public RefreshEvent(String key, Object obj) {
        this.key = key;
        this.obj = obj;
    }
}
