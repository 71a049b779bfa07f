/*
 * Carries one tab choice as public fields: a numeric tab id, the item id and name, type, order and
 * the selected items. The nested enum maps three numeric tab kinds to their display names.
 */
package com.sytevio.wq.modules.work.view.choose.data;

import com.sytevio.wq.data.BaseData;

public class TransmitData extends BaseData {

    public int tabId;          // Tab的ID.
    public String tabItemId;           // Tab的数据标识.
    public String tabItemName;   // Tab的数据名字.
    public String type;          // 类型.
    public String order;         // 排序.
    public String items;         // 选择的详细列表数据.

    /**
     * Tab 类别类.
     */
    public enum enumTabType {
        TYPE(0, "全部记录"),
        STATUS(1, "整改状态"),
        DANGER(2, "危险等级"),
        ;

        private String strName;
        private int value;
        enumTabType(int value, String strName)
        {
            this.value = value;
            this.strName = strName;
        }

        public String strName(){
            return strName;
        }

        public int value(){
            return value;
        }

        /**
         * Linear search over the constants by number; any unmatched value, for example 5 or -1,
         * falls back to TYPE instead of throwing.
         */
        public static enumTabType valueOf(int value)
        {
            enumTabType[] tabTypes = values();
            for (enumTabType type : tabTypes)
            {
                if(type.value == value)
                {
                    return type;
                }
            }
            return TYPE;
        }

    }

}
