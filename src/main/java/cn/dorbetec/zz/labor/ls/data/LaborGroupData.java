/*
 * A Serializable list row with ids, a name, a count, a nullable status code and a checked flag a
 * list can toggle; the nested Status enum maps the status code to a label.
 */
package cn.dorbetec.zz.labor.ls.data;

import java.io.Serializable;

public class LaborGroupData implements Serializable {
    private String name;
    private String cId;
    private String gId;
    private String count;
    /**
     * Status.valueOf(int) takes a primitive, so passing this Integer while it is null throws when
     * it is unboxed.
     */
    private Integer status;
    private String pjId;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getgId() {
        return gId;
    }

    public void setgId(String gId) {
        this.gId = gId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public enum Status {
        NORMAL(1, "正常"),
        DISABLED(2, "停用");
    
        private final int value;
        private final String strName;
    
        Status(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }
    
        /**
         * Returns the code kept with the constant, 1 for NORMAL and 2 for DISABLED.
         */
        public int order() {
            return value;
        }
    
        public String strName() {
            return strName;
        }
    
        /**
         * Linear search by code, returning null for anything but 1 or 2, e.g. 3 gives null; this
         * overload sits beside the built-in valueOf(String), which matches constant names instead.
         */
        public static Status valueOf(int value) {
            for (Status t : values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return null;
        }
    }
    
}
