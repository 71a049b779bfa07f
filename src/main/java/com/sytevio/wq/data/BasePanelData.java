package com.sytevio.wq.data;

public class BasePanelData extends BaseData {
    private static final long serialVersionUID = 1L;

    /** Whether the user may see the panel's data (the server's permission flag). */
    private boolean permission;

    public boolean isPermission() {
        return permission;
    }

    public void setPermission(boolean permission) {
        this.permission = permission;
    }
}
