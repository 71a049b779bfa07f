/*
 * Holds one slice of the count-by-areas response: a headcount and the profession it belongs to.
 * SPSSActivity passes professionName to enumProfessionType.valueOfString to pick the slice colour
 * and uses count as the slice value.
 */
package com.sytevio.wq.modules.work.personlocation.sum.data;

import com.sytevio.wq.data.BaseData;

public class CountBuAreaData extends BaseData {
    /**
     * The pie slice value, paired with professionName as the label.
     */
    private Integer count;
    private String professionId;
    private String professionName;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getProfessionId() {
        return professionId;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    /**
     * Each constant pairs a colour string with a profession name, in the same order as the trade
     * bars in each area row.
     */
    public enum enumProfessionType {
        PROFESSION_1("#F5863D", "钢筋工"), PROFESSION_2("#88EA1E", "木工"), PROFESSION_3("#04DFAB", "模板工"),
        PROFESSION_4("#F5BD3E", "管理人员"), PROFESSION_5("#C17AFF", "杂工"), PROFESSION_6("#0CBAF5", "其它");

        private String value;
        private String colorStr;

        /**
         * The arguments are colour first and then name, the reverse of the field order.
         */
        enumProfessionType(String colorStr, String value) {
            this.value = value;
            this.colorStr = colorStr;
        }

        public String colorStr() {
            return this.colorStr;
        }

        public String value() {
            return this.value;
        }

        /**
         * Scans constants in order for an exact equals match; an unknown or null name returns
         * null, which leaves that slice without a parsed colour.
         */
        public static enumProfessionType valueOfString(String value) {
            for (enumProfessionType item : values()) {
                if (item.value().equals(value)) {
                    return item;
                }
            }
            return null;
        }
    }
}
