/*
 * One answer option, stored only as its name, with enumItemType mapping the codes 1 to 4 onto the
 * labels A to D.
 */
package cn.dorbetec.zz.wifi.questionlibrary.question.questiondetails.data;

public class WifiQuestionItemData {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public enum enumItemType {
        A(1, "A"),
        B(2, "B"),
        C(3, "C"),
        D(4, "D");
    
        private final int value;
        private final String strName;
    
        enumItemType(int value, String strName) {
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
         * Scans the four constants in order: valueOf(3) returns C, and 0, 5 or any other code
         * returns null, so a caller must check the result before reading strName().
         */
        public static enumItemType valueOf(int value) {
            for (enumItemType t : values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return null;
        }
    }
    
}
