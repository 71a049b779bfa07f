/*
 * One row for a multi-type list. getItemType fulfils MultiItemEntity, and the adapter library uses
 * it to choose the row's layout. msg carries the row's text. The no-argument constructor leaves
 * itemType at 0.
 */
package cn.dorbetec.zz.intelligentvoice.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class IntelligentVoiceMsg implements MultiItemEntity {
    private int itemType;
    private String msg;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public IntelligentVoiceMsg() {
    }
    
    public IntelligentVoiceMsg(int itemType, String msg) {
        this.itemType = itemType;
        this.msg = msg;
    }
    
}
