/*
 * One question of a WiFi question library: name, questionId and an Integer openStatus. It is
 * Serializable, so it can be passed as an Intent extra. Two nested enums map int codes to display
 * names, enumIsSystemType with 1 and 2 and enumOpenStatusType with 1 for on and 0 for off. Each
 * has an int valueOf that scans its constants and returns null for an unknown code.
 */
package cn.dorbetec.zz.wifi.questionlibrary.question.data;

import java.io.Serializable;

public class WifiQuestionData implements Serializable {
    /**
     * openStatus is boxed, so pass it to enumOpenStatusType.valueOf only when it is non-null,
     * because unboxing null throws.
     */
    private Integer openStatus;
    private String name;
    private String questionId;

    public Integer getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(Integer openStatus) {
        this.openStatus = openStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public enum enumIsSystemType {
        YES(1, "是"),
        NO(2, "否");
    
        private final int value;
        private final String strName;
    
        enumIsSystemType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }
    
        public int value() {
            return value;
        }
    
        public String strName() {
            return strName;
        }
    
        public static enumIsSystemType valueOf(int value) {
            for (enumIsSystemType t : values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return null;
        }
    }
    
    /**
     * OFF uses 0, not 2 as NO does in enumIsSystemType, so the codes are not interchangeable:
     * valueOf(2) here returns null.
     */
    public enum enumOpenStatusType {
        ON(1, "已开启"),
        OFF(0, "已关闭");
    
        private final int value;
        private final String strName;
    
        enumOpenStatusType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }
    
        public int value() {
            return value;
        }
    
        public String strName() {
            return strName;
        }
    
        public static enumOpenStatusType valueOf(int value) {
            for (enumOpenStatusType t : values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return null;
        }
    }
    
}
