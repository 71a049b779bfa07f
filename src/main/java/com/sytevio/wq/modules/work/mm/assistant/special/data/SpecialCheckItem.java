/*
 * A data holder extending BaseData that carries one integer special id, read and written through
 * its getter and setter.
 */
package com.sytevio.wq.modules.work.mm.assistant.special.data;

import com.sytevio.wq.data.BaseData;

public class SpecialCheckItem extends BaseData {
    private int specialId;

    public int getSpecialId() {
        return specialId;
    }

    public void setSpecialId(int specialId) {
        this.specialId = specialId;
    }
}
