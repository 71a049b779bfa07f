/*
 * Models a title cell with a heading, an optional left icon and up to three top/bottom text pairs
 * (left, middle, right), each top value with an optional colour. It adds an optional single
 * right-most block and a flag to hide the right side. Four constructors fill growing subsets of
 * fields, and anything a constructor skips keeps Java's default (null, 0 or false) until a setter
 * runs.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class CellTitleData extends BaseData {
	/**
	 * title  cell标题
	 */
    private String title;                    // cell title
    /**
     * titleDrawLeft cell标题左侧图片
     */
    private int titleDrawLeft;                // left drawable , if not ,set 0

    /**
     * leftTop 左侧上数据
     */
    private String leftTop;                    // left cell data top
    /**
     * leftBottom 左侧下数据
     */
    private String leftBottom;                //left cell data bottom

    /**
     * This is an Integer rather than an int, so null is possible and distinct from 0. The eight-
     * and four-argument constructors leave it null, and a reader must check it before unboxing or
     * get a NullPointerException. The same holds for middleTopColor, rightTopColor and
     * mostRightTopColor.
     */
    private Integer leftTopColor;

    /**
     * middleTop  中间上数据
     */
    private String middleTop;                  //middle top text
    /**
     * middleBottom 中间下数据
     */
    private String middleBottom;                // middle bottom text

    private Integer middleTopColor;

    /**
     * rightTop 右侧上数据
     */
    private String rightTop;                 // right cell data top
    /**
     * rightBottom 右侧下数据
     */
    private String rightBottom;            // right cell data bottom

    private Integer rightTopColor;

    /**
     * isShowMostRight 右侧显示单数据
     */
    private boolean isShowMostRight;

    /**
     * 右侧单数据数据
     */
    private String mostRightTop;

    /**
     * 右侧单数据显示颜色
     */
    private Integer mostRightTopColor;

    /**
     * 右侧单数据描述数据
     */
    private String mostRightBottom;

    /**
     * No constructor sets this, so it stays false unless setHideRight is called after
     * construction.
     */
    private boolean isHideRight;


    /**
     * Leaves every field at its default: strings and colour Integers null, titleDrawLeft 0 and
     * both flags false, for the caller to fill through setters.
     */
    public CellTitleData() {

    }

    /**
     * Fills the title, the icon and all six text slots but no colours, so leftTopColor,
     * middleTopColor and rightTopColor stay null, and isShowMostRight stays false with the
     * most-right fields null.
     */
    public CellTitleData(String title, int titleDrawLeft,
                         String leftTop, String leftBottom,
                         String middleTop, String middleBottom,
                         String rightTop, String rightBottom) {
        this.title = title;
        this.titleDrawLeft = titleDrawLeft;
        this.leftTop = leftTop;
        this.leftBottom = leftBottom;
        this.middleTop = middleTop;
        this.middleBottom = middleBottom;
        this.rightTop = rightTop;
        this.rightBottom = rightBottom;
    }

    /**
     * The only constructor that sets the colours and the most-right block. Arguments run left,
     * middle, right, each as top, bottom, colour, then the flag and the most-right top, colour and
     * bottom, fifteen in all. isHideRight is still left false.
     */
    public CellTitleData(String title, int titleDrawLeft,
                         String leftTop, String leftBottom, Integer leftTopColor,
                         String middleTop, String middleBottom, Integer middleTopColor,
                         String rightTop, String rightBottom, Integer rightTopColor,
                         boolean isShowMostRight,
                         String mostRightTop, Integer mostRightTopColor, String mostRightBottom) {
        this.title = title;
        this.titleDrawLeft = titleDrawLeft;
        this.leftTop = leftTop;
        this.leftBottom = leftBottom;
        this.leftTopColor = leftTopColor;
        this.middleTop = middleTop;
        this.middleBottom = middleBottom;
        this.middleTopColor = middleTopColor;
        this.rightTop = rightTop;
        this.rightBottom = rightBottom;
        this.rightTopColor = rightTopColor;
        this.isShowMostRight = isShowMostRight;
        this.mostRightTop = mostRightTop;
        this.mostRightTopColor = mostRightTopColor;
        this.mostRightBottom = mostRightBottom;
    }

    /**
     * Fills only the title, the icon and the left pair, so middleTop, middleBottom, rightTop and
     * rightBottom read null for cells built this way.
     */
    public CellTitleData(String title, int titleDrawLeft, String leftTop, String leftBottom) {
        this.title = title;
        this.titleDrawLeft = titleDrawLeft;
        this.leftTop = leftTop;
        this.leftBottom = leftBottom;
    }

    /**
     * The setter drops the "is" prefix, so the bean property is hideRight while the field is
     * isHideRight. Code that binds by field name and code that binds by accessor see different
     * keys; isShowMostRight below works the same way.
     */
    public boolean isHideRight() {
        return isHideRight;
    }

    public void setHideRight(boolean hideRight) {
        isHideRight = hideRight;
    }

    public boolean isShowMostRight() {
        return isShowMostRight;
    }

    public void setShowMostRight(boolean showMostRight) {
        isShowMostRight = showMostRight;
    }

    public String getMostRightTop() {
        return mostRightTop;
    }

    public void setMostRightTop(String mostRightTop) {
        this.mostRightTop = mostRightTop;
    }

    /**
     * Returns null unless the fifteen-argument constructor or setMostRightTopColor supplied a
     * value, so unbox it with care.
     */
    public Integer getMostRightTopColor() {
        return mostRightTopColor;
    }

    public void setMostRightTopColor(Integer mostRightTopColor) {
        this.mostRightTopColor = mostRightTopColor;
    }

    public String getMostRightBottom() {
        return mostRightBottom;
    }

    public void setMostRightBottom(String mostRightBottom) {
        this.mostRightBottom = mostRightBottom;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleDrawLeft() {
        return titleDrawLeft;
    }

    public void setTitleDrawLeft(int titleDrawLeft) {
        this.titleDrawLeft = titleDrawLeft;
    }

    public String getLeftTop() {
        return leftTop;
    }

    public void setLeftTop(String leftTop) {
        this.leftTop = leftTop;
    }

    public String getLeftBottom() {
        return leftBottom;
    }

    public void setLeftBottom(String leftBottom) {
        this.leftBottom = leftBottom;
    }

    public Integer getLeftTopColor() {
        return leftTopColor;
    }

    public void setLeftTopColor(Integer leftTopColor) {
        this.leftTopColor = leftTopColor;
    }

    public String getMiddleTop() {
        return middleTop;
    }

    public void setMiddleTop(String middleTop) {
        this.middleTop = middleTop;
    }

    public String getMiddleBottom() {
        return middleBottom;
    }

    public void setMiddleBottom(String middleBottom) {
        this.middleBottom = middleBottom;
    }

    public Integer getMiddleTopColor() {
        return middleTopColor;
    }

    public void setMiddleTopColor(Integer middleTopColor) {
        this.middleTopColor = middleTopColor;
    }

    public String getRightTop() {
        return rightTop;
    }

    public void setRightTop(String rightTop) {
        this.rightTop = rightTop;
    }

    public String getRightBottom() {
        return rightBottom;
    }

    public void setRightBottom(String rightBottom) {
        this.rightBottom = rightBottom;
    }

    public Integer getRightTopColor() {
        return rightTopColor;
    }

    public void setRightTopColor(Integer rightTopColor) {
        this.rightTopColor = rightTopColor;
    }
}
