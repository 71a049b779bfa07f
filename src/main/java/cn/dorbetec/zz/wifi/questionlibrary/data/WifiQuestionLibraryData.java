/*
 * Holds one question library record: its id, name, system flag, open status, and enabled and total
 * question counts. Two enums map the numeric status and system codes to the Chinese labels used as
 * display text and as dialog option text. Their valueOf(int) lookups fall back to a default
 * instead of failing on an unknown code.
 */
package cn.dorbetec.zz.wifi.questionlibrary.data;

import com.sytevio.wq.data.BaseData;

/**
 * 题库
 */
public class WifiQuestionLibraryData extends BaseData {

    private String libraryId; // 题库id

    private String name; //  题库名称

    private Integer isSystem; // 是否为系统创建：1 是；2 不是

    private Integer openStatus; // 开启状态：1 全部启用；2 部分启用；3 停用；4 删除

    /**
     * Shown together with sum as the "enabled/total" part of the list row, e.g. 3 of 10.
     */
    private Integer openSum; // 开启数量

    private Integer sum; // 总数量


    public String getLibraryId() {
        return libraryId;
    }
    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public Integer getIsSystem() {
        return isSystem;
    }
    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }
    public Integer getOpenStatus() {
        return openStatus;
    }
    public void setOpenStatus(Integer openStatus) {
        this.openStatus = openStatus;
    }
    public Integer getOpenSum() {
        return openSum;
    }
    public void setOpenSum(Integer openSum) {
        this.openSum = openSum;
    }
    public Integer getSum() {
        return sum;
    }
    public void setSum(Integer sum) {
        this.sum = sum;
    }

    public enum enumOpenStatusType {
        ALL(1, "全部启用"),
        PART(2, "部分启用"),
        NONE(3, "停用"),
        DELETE(4, "删除");


        /**
         * The server-side code, matched by valueOf(int) and sent back as text in change-status
         * requests.
         */
        private int value;
        /**
         * Label shown to the user; the list fragment also compares option text against it to pick
         * an action, so it must stay unique within the enum.
         */
        private String strName;

        enumOpenStatusType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }

        /**
         * Linear scan over the four codes. Any unknown code, such as 0 or 9, yields NONE, so a
         * caller can't tell an unknown code from a real 3.
         */
        public static enumOpenStatusType valueOf(int value) {
            for (enumOpenStatusType r : enumOpenStatusType.values()) {
                if (r.value() == value) {
                    return r;
                }
            }
            return NONE;
        }
    }

    public enum enumIsSystemType {
        YES(1, "是"),
        NO(2, "不是");


        private int value;
        private String strName;

        enumIsSystemType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }

        /**
         * Only code 1 yields YES; every other code, including 0, falls back to NO.
         */
        public static enumIsSystemType valueOf(int value) {
            for (enumIsSystemType r : enumIsSystemType.values()) {
                if (r.value() == value) {
                    return r;
                }
            }
            return NO;
        }
    }
}
