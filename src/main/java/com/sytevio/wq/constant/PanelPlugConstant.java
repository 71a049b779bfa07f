package com.sytevio.wq.constant;

/**
 * Settings of the modules' workbench panels. The panel view types of the modules follow the
 * workbench's own (WorkData.ViewTypeEnum, 1 to 14), so they start at 101.
 */
public class PanelPlugConstant {

    /** a panel takes the first answer of each this many seconds */
    public static final long THROTTLEFIRST = 2;

    /** the dust monitoring panel of a project */
    public static final int PANEL_VIEW_TYPE_DUST_PROJECT = 101;

    /** the standard curing room panel of a project */
    public static final int PANEL_VIEW_TYPE_MARKRAISE_PROJECT = 102;

    private PanelPlugConstant() {
    }
}
