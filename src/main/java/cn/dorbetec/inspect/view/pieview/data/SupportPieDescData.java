/*
 * Mutable holder for the descriptive settings of a pie view: a title, center text, center text
 * color and a legend flag. It can be filled through setters, the four-argument constructor or the
 * nested builder.
 */
package cn.dorbetec.inspect.view.pieview.data;

public class SupportPieDescData {
    private String title;
    private String centerText;
    private int centerTextColor;
    private boolean legend;

    /**
     * Legend starts true here and in the builder, so it ends up false only when false is passed
     * explicitly; title and center text stay null and the color stays 0.
     */
    public SupportPieDescData() {
        this.legend = true;
    }

    /**
     * Unlike the no-argument constructor, this one applies no default, so legend takes whatever
     * value the caller passes.
     */
    public SupportPieDescData(String title, String centerText, int centerTextColor, boolean legend) {
        this.title = title;
        this.centerText = centerText;
        this.centerTextColor = centerTextColor;
        this.legend = legend;
    }

    public String getCenterText() {
        return centerText;
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCenterTextColor() {
        return centerTextColor;
    }

    public void setCenterTextColor(int centerTextColor) {
        this.centerTextColor = centerTextColor;
    }

    public boolean isLegend() {
        return legend;
    }

    public void setLegend(boolean legend) {
        this.legend = legend;
    }

    public static class Builder {
        private String title;
        private String centerText;
        private int centerTextColor;
        private boolean legend;

        public Builder() {
            this.legend = true;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder centerText(String centerText) {
            this.centerText = centerText;
            return this;
        }

        public Builder centerTextColor(int centerTextColor) {
            this.centerTextColor = centerTextColor;
            return this;
        }

        public Builder legend(boolean legend) {
            this.legend = legend;
            return this;
        }

        /**
         * Copies the builder's current values into a new instance; a builder given only a title
         * yields null center text, color 0 and legend true.
         */
        public SupportPieDescData build() {
            return new SupportPieDescData(title, centerText, centerTextColor, legend);
        }


    }
}
