package com.sytevio.wq.modules.qr;

import com.sytevio.wq.data.BaseData;

/**
 * What an app QR code carries (its text is this as JSON): the kind of code (sType, each module
 * owns its kinds), the id of the thing it names (sId) and the thing's data as JSON (info).
 */
public class QRScanData extends BaseData {

    private int sType;

    private String sId;

    private String info;

    public int getsType() {
        return sType;
    }

    public void setsType(int sType) {
        this.sType = sType;
    }

    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
