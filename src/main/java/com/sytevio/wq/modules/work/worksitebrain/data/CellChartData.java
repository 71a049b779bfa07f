/*
 * Describes a two-sided chart cell in which each side carries a numeric value, a caption string, a
 * fill colour and a blank colour. The one constructor sets all eight, and setters can change them
 * afterwards. There is no no-argument constructor, so every instance is built with all eight
 * values supplied.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class CellChartData extends BaseData {
    /**
     * 左底部描述
     */
    private String leftBottomStr;                    //left bottom desc info.
    /**
     * 左值
     */
    private float leftValue;                        // values
    /**
     * 右底部描述
     */
    private String rightBottomStr;                    //right bottom desc info
    /**
     * 右值
     */
    private float rightValue;                        // right values

    /**
     * The four colour fields are plain ints; this class does not say whether each is a resource id
     * or a packed colour, because that is up to the code that reads them.
     */
    private int leftColor;
    private int leftBlankColor;
    private int rightColor;
    private int rightBlankColor;

    /**
     * The argument order groups each side's caption, value, colour and blank colour, left side
     * first and then right, while the assignments below follow field order. Swapping two int or
     * two float arguments still compiles, so check the order at each call site.
     */
    public CellChartData(String leftBottomStr, float leftValue, int leftColor, int leftBlankColor, String rightBottomStr, float rightValue, int rightColor, int rightBlankColor) {
        this.leftBottomStr = leftBottomStr;
        this.leftValue = leftValue;
        this.rightBottomStr = rightBottomStr;
        this.rightValue = rightValue;
        this.leftColor = leftColor;
        this.leftBlankColor = leftBlankColor;
        this.rightColor = rightColor;
        this.rightBlankColor = rightBlankColor;
    }

    public String getLeftBottomStr() {
        return leftBottomStr;
    }

    public void setLeftBottomStr(String leftBottomStr) {
        this.leftBottomStr = leftBottomStr;
    }

    public float getLeftValue() {
        return leftValue;
    }

    public void setLeftValue(float leftValue) {
        this.leftValue = leftValue;
    }

    public String getRightBottomStr() {
        return rightBottomStr;
    }

    public void setRightBottomStr(String rightBottomStr) {
        this.rightBottomStr = rightBottomStr;
    }

    public float getRightValue() {
        return rightValue;
    }

    public void setRightValue(float rightValue) {
        this.rightValue = rightValue;
    }

    public int getLeftColor() {
        return leftColor;
    }

    public void setLeftColor(int leftColor) {
        this.leftColor = leftColor;
    }

    public int getLeftBlankColor() {
        return leftBlankColor;
    }

    public void setLeftBlankColor(int leftBlankColor) {
        this.leftBlankColor = leftBlankColor;
    }

    public int getRightColor() {
        return rightColor;
    }

    public void setRightColor(int rightColor) {
        this.rightColor = rightColor;
    }

    public int getRightBlankColor() {
        return rightBlankColor;
    }

    public void setRightBlankColor(int rightBlankColor) {
        this.rightBlankColor = rightBlankColor;
    }
}
