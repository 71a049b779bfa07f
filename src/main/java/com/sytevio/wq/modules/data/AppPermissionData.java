package com.sytevio.wq.modules.data;

/**
 * One row of the permission screen: its icon, name, what the permission is for, and the
 * permission it requests. Rows start checked; a tap toggles them.
 */
public class AppPermissionData {

    private int icon;
    private String name;
    private String desc;
    private String permissionCode;
    private boolean checked = true;

    public AppPermissionData(int icon, String name, String desc, String permissionCode) {
        this.icon = icon;
        this.name = name;
        this.desc = desc;
        this.permissionCode = permissionCode;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getPermissionCode() {
        return permissionCode;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
