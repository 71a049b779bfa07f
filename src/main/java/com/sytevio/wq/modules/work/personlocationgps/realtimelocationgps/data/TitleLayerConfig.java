/*
 * Holds one integer, isOpen, on top of BaseData, with a plain getter and setter.
 */
package com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data;

import com.sytevio.wq.data.BaseData;

public class TitleLayerConfig extends BaseData {

    private int isOpen;

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getIsOpen() {
        return isOpen;
    }
}
