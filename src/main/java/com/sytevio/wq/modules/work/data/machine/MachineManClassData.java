/*
 * Row type mapped by the Table annotation to machine_man_class. It holds a name, a count and two
 * integer codes, type and typeId. enumType translates a type code into management staff or
 * operating staff.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

@Table(name = "machine_man_class")
public class MachineManClassData extends BaseData {
    private String gCoId;
    /**
     * count is a primitive int that starts at 0, and no lower bound is enforced.
     */
    private int count;
    private String name;
    private Integer type;
    private Integer typeId;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public enum enumType {
        IS_ADMIN(1, "管理人员"),
        IS_NOT_ADMIN(2, "作业人员");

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
         * Returns the constant whose code matches, and IS_NOT_ADMIN otherwise. So valueOf(1) is
         * IS_ADMIN, and any other code, including 0, is IS_NOT_ADMIN.
         */
        public static enumType valueOf(int value) {
            for (enumType e : values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return IS_NOT_ADMIN;
        }
    }
}
