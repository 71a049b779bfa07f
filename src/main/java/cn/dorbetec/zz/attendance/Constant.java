/*
 * Maps the attendance options between their Chinese labels and numeric codes, in three enums.
 * parseInt turns a label back into a code and returns null for any label it does not know. Only
 * AttendanceType also maps a code back to its label.
 */
package cn.dorbetec.zz.attendance;

/**
 * 移动考勤的选项：考勤类型、方向与厂商，界面上显示名称，提交时换成服务器的数值。
 */
public class Constant {

    /**
     * 考勤类型（deviceType）
     */
    public enum AttendanceType {
        MOBILE(1, "移动考勤"),
        FACE(2, "人脸考勤");

        private final int value;
        private final String label;

        AttendanceType(int value, String label) {
            this.value = value;
            this.label = label;
        }

        public int value() {
            return value;
        }

        public String label() {
            return label;
        }

        /**
         * 名称对应的数值；不认识的名称为 null
         */
        public static Integer parseInt(String label) {
            for (AttendanceType type : values()) {
                if (type.label.equals(label)) {
                    return type.value;
                }
            }
            return null;
        }

        /**
         * Reverses parseInt: labelOf(2) gives 人脸考勤, while null or an unknown code gives an empty
         * string rather than null.
         */
        public static String labelOf(Integer value) {
            for (AttendanceType type : values()) {
                if (value != null && type.value == value) {
                    return type.label;
                }
            }
            return "";
        }
    }

    /**
     * 方向（deviceDir）
     */
    public enum OrientationType {
        IN(1, "进"),
        OUT(2, "出"),
        IN_OUT(3, "进出");

        private final int value;
        private final String label;

        OrientationType(int value, String label) {
            this.value = value;
            this.label = label;
        }

        public int value() {
            return value;
        }

        public String label() {
            return label;
        }

        /**
         * Uses the same exact-label rule: "进出" gives 3 and "进" gives 1. Directions have no reverse
         * lookup.
         */
        public static Integer parseInt(String label) {
            for (OrientationType type : values()) {
                if (type.label.equals(label)) {
                    return type.value;
                }
            }
            return null;
        }
    }

    /**
     * 厂商（deviceManufacturer）
     */
    public enum ManufacturerType {
        SYTEVIO(1, "本系统"),
        OTHER(2, "其他");

        private final int value;
        private final String label;

        ManufacturerType(int value, String label) {
            this.value = value;
            this.label = label;
        }

        public int value() {
            return value;
        }

        public String label() {
            return label;
        }

        /**
         * Uses the same rule for manufacturers; an unknown label gives null.
         */
        public static Integer parseInt(String label) {
            for (ManufacturerType type : values()) {
                if (type.label.equals(label)) {
                    return type.value;
                }
            }
            return null;
        }
    }
}
