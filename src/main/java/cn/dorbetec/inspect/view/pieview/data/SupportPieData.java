/*
 * Mutable holder for one pie data entry: a color int, a round image resource int, a label and a
 * float value. It can be filled through the four-argument constructor, the setters or the nested
 * builder, which collects the same four fields and copies them into a new instance.
 */
package cn.dorbetec.inspect.view.pieview.data;

public class SupportPieData {
    private int color;
    private int roundImgRes;
    private String label;
    private float value;


    /**
     * Leaves color and roundImgRes at 0, label null and value 0f until the setters are called.
     */
    public SupportPieData() {
    }

    public SupportPieData(int color, int roundImgRes, String label, float value) {
        this.color = color;
        this.roundImgRes = roundImgRes;
        this.label = label;
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public int getRoundImgRes() {
        return roundImgRes;
    }

    public void setRoundImgRes(int roundImgRes) {
        this.roundImgRes = roundImgRes;
    }

    /**
     * Fields not set before build keep their Java defaults, so a builder given only a label yields
     * color 0, roundImgRes 0 and value 0f.
     */
    public static class Builder {
        private int color;
        private int roundImgRes;
        private String label;
        private float value;

        public Builder() {
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder roundImgRes(int roundImgRes) {
            this.roundImgRes = roundImgRes;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        public Builder value(float value) {
            this.value = value;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values, and the builder keeps
         * those values for later builds.
         */
        public SupportPieData build() {
            return new SupportPieData(color, roundImgRes, label, value);
        }
    }


}
