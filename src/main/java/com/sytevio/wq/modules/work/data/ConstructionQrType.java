package com.sytevio.wq.modules.work.data;

/**
 * sType of the construction module's QR codes (see ConstructionScanHander). The values differ
 * from those of the BIM module's CCBimQrType (1, 2).
 */
public enum ConstructionQrType {
    PATROL(3, "巡检点"),
    MACHINE_DETAILS(4, "机械详情");

    private final int value;
    private final String strName;

    ConstructionQrType(int value, String strName) {
        this.value = value;
        this.strName = strName;
    }

    public int value() {
        return value;
    }

    public String strName() {
        return strName;
    }
}
