/*
 * Serializable holder of a member id and a boxed status, with enumType mapping the values 1 and 2
 * to yes and no labels.
 */
package cn.dorbetec.zz.emergency.data;

import java.io.Serializable;

public class EmergencyActionOnData implements Serializable {
    private String memberId;
    /**
     * Boxed, so an unset status is null rather than 0.
     */
    private Integer status;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public enum enumType {
        YES(1, "是"),
        NO(2, "否");
    
        private final int value;
        private final String strName;
    
        enumType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }
    
        public int value() {
            return value;
        }
    
        public String strName() {
            return strName;
        }
    
        /**
         * Linear search over the two constants; any other value returns null, so valueOf(3) gives
         * null.
         */
        public static enumType valueOf(int value) {
            for (enumType t : values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return null;
        }
    }
    
}
