/*
 * Describes a label as a name plus a nested LabelColor that holds its text, background and border
 * colours as strings. Both classes are plain getter and setter holders.
 */
package cn.dorbetec.cadshow.relation.data;

import com.sytevio.wq.data.BaseData;

public class LabelData extends BaseData {
    /**
     * color is null until set, so a chain such as getColor().getTxtColor() needs a null check
     * first.
     */
    private LabelColor color;
    private String name;

    public LabelColor getColor() {
        return color;
    }

    public void setColor(LabelColor color) {
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The colours of a label: its text, its background and its border ("#RRGGBB"). */
    public static class LabelColor extends BaseData {
        /**
         * Each colour is kept exactly as set; nothing here parses it or checks its format.
         */
        private String txtColor;
        private String bgColor;
        private String borColor;

        public String getTxtColor() {
            return txtColor;
        }

        public void setTxtColor(String txtColor) {
            this.txtColor = txtColor;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getBorColor() {
            return borColor;
        }

        public void setBorColor(String borColor) {
            this.borColor = borColor;
        }
    }
}
