package com.sytevio.wq.modules.setting.assist;

/**
 * State shared by the setting screens. bind is set when a phone or email was bound or unbound, so
 * that the user info screen reloads the profile when it shows again.
 */
public class SettingHandler {

    private static SettingHandler instance;

    private boolean bind;

    private SettingHandler() {
    }

    public static synchronized SettingHandler getInstance() {
        if (instance == null) {
            instance = new SettingHandler();
        }
        return instance;
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }
}
