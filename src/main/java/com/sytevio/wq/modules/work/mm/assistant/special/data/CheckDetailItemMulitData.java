package com.sytevio.wq.modules.work.mm.assistant.special.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sytevio.wq.data.BaseData;

public class CheckDetailItemMulitData extends BaseData implements MultiItemEntity {
    private int itemType;

    public Object getData() {
        return data;
    }

    public int getItemType() {
        return itemType;
    }

    private Object data;

    public CheckDetailItemMulitData() {
    }

    /**
     * One row of the check detail list: its row type and the object that row shows.
     */
    public CheckDetailItemMulitData(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }
}
