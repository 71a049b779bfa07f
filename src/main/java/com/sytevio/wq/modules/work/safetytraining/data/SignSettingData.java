/*
 * Defines two option lists of sign times: one for how early sign-in opens before training and one
 * for how late sign-out stays open after it. Each option pairs an int from 5 to 180 with a display
 * label. Both enums look options up with a linear scan over values() and fall back to THIRTY when
 * nothing matches, so their lookups never return null.
 */
package com.sytevio.wq.modules.work.safetytraining.data;

import com.sytevio.wq.data.BaseData;

/**
 * 签到选项对象
 */

public class SignSettingData extends BaseData {

    /**
     * 开始前签到
     **/
    public enum beforeTimeType {
        /**
         * The int values are 5, 10, 20, 30, 60, 120 and 180 in that order. TWELVE_ZERO holds 120
         * and EIGHTEEN_ZERO holds 180.
         */
        FIVE(5, "5\u5206\u949f"),
        TEN(10, "10\u5206\u949f"),
        TWENTY(20, "20\u5206\u949f"),
        THIRTY(30, "30\u5206\u949f"),
        SIXTY(60, "1\u5c0f\u65f6"),
        TWELVE_ZERO(120, "2\u5c0f\u65f6"),
        EIGHTEEN_ZERO(180, "3\u5c0f\u65f6");

        private int value;
        private String strName;

        beforeTimeType(int value, String strText) {
            this.value = value;
            this.strName = strText;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }

        /**
         * Matches on the display label, unlike the built-in enum valueOf(String), which matches
         * constant names and throws on an unknown name. An unknown label or null returns THIRTY,
         * because equals(null) is false for every label.
         */
        public static beforeTimeType valueOfString(String str) {
            beforeTimeType[] builds = beforeTimeType.values();
            for (beforeTimeType build : builds) {
                if (build.strName().equals(str))
                    return build;
            }
            return THIRTY;
        }

        /**
         * Overloads the built-in lookup with an int key. For example, 60 gives SIXTY, while 45
         * matches no option and gives THIRTY.
         */
        public static beforeTimeType valueOf(int value) {
            beforeTimeType[] builds = beforeTimeType.values();
            for (beforeTimeType build : builds) {
                if (build.value() == value)
                    return build;
            }
            return THIRTY;
        }

    }

    /**
     * 结束后签出时间
     **/
    public enum laterTimeType {
        /**
         * Uses the same values and labels as beforeTimeType but is a separate type, so constants
         * of the two enums are not interchangeable.
         */
        FIVE(5, "5\u5206\u949f"),
        TEN(10, "10\u5206\u949f"),
        TWENTY(20, "20\u5206\u949f"),
        THIRTY(30, "30\u5206\u949f"),
        SIXTY(60, "1\u5c0f\u65f6"),
        TWELVE_ZERO(120, "2\u5c0f\u65f6"),
        EIGHTEEN_ZERO(180, "3\u5c0f\u65f6");

        private int value;
        private String strName;

        laterTimeType(int value, String strText) {
            this.value = value;
            this.strName = strText;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }

        /**
         * Behaves like the beforeTimeType lookup: 180 gives EIGHTEEN_ZERO, and any value not in
         * the list gives THIRTY.
         */
        public static laterTimeType valueOf(int value) {
            laterTimeType[] builds = laterTimeType.values();
            for (laterTimeType build : builds) {
                if (build.value() == value)
                    return build;
            }
            return THIRTY;
        }

        /**
         * Label lookup with the same THIRTY fallback for unknown or null labels.
         */
        public static laterTimeType valueOfString(String str) {
            laterTimeType[] builds = laterTimeType.values();
            for (laterTimeType build : builds) {
                if (build.strName().equals(str))
                    return build;
            }
            return THIRTY;
        }

    }

}
