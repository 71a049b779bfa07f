/*
 * Pairs an int inspection type code with its display name, and defines two enums that map codes to
 * Chinese labels. Both enums add a valueOf(int) alongside the built-in valueOf(String). It scans
 * values() and falls back to the first constant for an unknown code.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.data.BaseData;

public class InspectType extends BaseData {
    private int type;
    private String typeName;

    public InspectType() {
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Accepts any int; nothing ties it to a typeInfo value.
     */
    public InspectType(int type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public enum typeInfo {
        DAYINSPECT(1, "日检"),
        WEEKINSPECT(2, "周检"),
        ASKINSPECT(3, "旬检"),
        MONTHINSPECT(4, "月检"),
        SEASONINSPECT(5, "季检"),
        SPECIALINSPECT(6, "专检"),
        STARTINSPECT(7, "开检"),
        LAYOFFINSPECT(8, "复检"),
        DAILYINSPECT(9, "日常巡检"),
        CHECK_WITH_SHIFT(10, "带班检查"),
        SELFINPECT(11, "自检");

        private final int value;
        private final String strName;

        typeInfo(int value, String strName) {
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
         * Linear scan; an unknown code gives DAYINSPECT. For example, valueOf(12) returns
         * DAYINSPECT and valueOf(10) returns CHECK_WITH_SHIFT.
         */
        public static typeInfo valueOf(int value) {
            for (typeInfo e : values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return DAYINSPECT;
        }
    }

    public enum InspectStatusEnum {
        NORMAL(1, "待整改"),
        FINISH(2, "已完成"),
        DELETE(3, "已删除");

        private final int value;
        private final String strName;

        InspectStatusEnum(int value, String strName) {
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
         * An unknown code such as 0 gives NORMAL, so an unrecognized status reads as pending
         * rectification.
         */
        public static InspectStatusEnum valueOf(int value) {
            for (InspectStatusEnum e : values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return NORMAL;
        }
    }
}
