/*
 * Rectification deadline choices: the number of days as value and the label as strName.
 */
package com.sytevio.wq.modules.work.inspect.data;

/**
 * Rectification deadlines offered for a new inspection, in days (CUSTOM: entered by hand).
 */
public class InspectDeadline {

    public enum typeInfo {
        ONE(1, "1天"),
        TWO(2, "2天"),
        THREE(3, "3天"),
        SEVEN(7, "7天"),
        /**
         * -1 is not a day count; it marks the choice where the days are entered by hand.
         */
        CUSTOM(-1, "自定义");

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
         * Linear scan over values(); an unknown number such as 5 gives null, so callers must check
         * the result.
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
