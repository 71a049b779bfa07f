/*
 * Tags an untyped payload with a row type for a multi-type list; the constructor stores both on
 * the MultiItemData base without checking the type against the codes 1 to 6 below.
 */
package cn.dorbetec.machine.mm.assistant.special.data;

import com.sytevio.wq.data.MultiItemData;

public class CheckDetailItemMulitData<T> extends MultiItemData {
    public CheckDetailItemMulitData(int itemType, Object data) {
        setItemType(itemType);
        setData(data);
    }
    public static final int HEADER = 1;
    public static final int MODIFY_HEADER = 2;
    public static final int MODIFY_USER = 3;
    public static final int MODIFY_DOING = 4;
    public static final int COMPLETE = 5;
    public static final int BOTTOM = 6;
}
