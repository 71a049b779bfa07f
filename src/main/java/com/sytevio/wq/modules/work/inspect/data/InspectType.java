/*
 * Inspection categories, each with a numeric code (1 to 8) and a display label.
 */
package com.sytevio.wq.modules.work.inspect.data;

/**
 * Inspection categories. The codes are the ones the message list reads from the server
 * (1 日检 ... 8 复检).
 */
public class InspectType {

    public enum typeInfo {
        DAYINSPECT(1, "日检"),
        WEEKINSPECT(2, "周检"),
        ASKINSPECT(3, "旬检"),
        MONTHINSPECT(4, "月检"),
        SEASONINSPECT(5, "季检"),
        SPECIALINSPECT(6, "专检"),
        STARTINSPECT(7, "开检"),
        LAYOFFINSPECT(8, "复检");

        private int value;
        private String strName;

        private typeInfo(int value, String strName) {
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
         * Searches values() in order and returns the first match by code. A code outside 1 to 8,
         * such as 0 or 9, returns null.
         */
        public static typeInfo valueOf(int value) {
            for (typeInfo t : typeInfo.values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return null;
        }
    }
}
