/*
 * Camera pan, tilt, zoom, focus and iris commands in three code ranges: 0 to 11, 100 to 113 and
 * 1000 to 1009. Nothing here looks up a constant by its code.
 */
package com.sytevio.wq.modules.work.monitor.data.enums;

public enum DirectionEnum {

    UP(0, "上转", "UP"),
    DOWN(1, "下转", "DOWN"),
    LEFT(2, "左转", "LEFT"),
    RIGHT(3, "右转", "RIGHT"),
    LEFT_UP(4, "左上", "LEFT_UP"),
    LEFT_DOWN(5, "左下", "LEFT_DOWN"),
    RIGHT_UP(6, "右上", "RIGHT_UP"),
    RIGHT_DOWN(7, "右下", "RIGHT_DOWN"),
    ZOOM_OUT(8, "放大", "ZOOM_OUT"),
    ZOOM_IN(9, "缩小", "ZOOM_IN"),
    FOCUS_NEAR(10, "近焦距", "FOCUS_NEAR"),
    FOCUS_FAR(11, "远焦距", "FOCUS_FAR"),
    
    ISC_LEFT(100, "左转", "LEFT"),
    ISC_RIGHT(102, "右转", "RIGHT"),
    ISC_UP(103, "上转", "UP"),
    ISC_DOWN(104, "下转", "DOWN"),
    ISC_ZOOM_IN(105, "焦距变大", "ZOOM_IN"),
    ISC_ZOOM_OUT(106, "焦距变小", "ZOOM_OUT"),
    ISC_LEFT_UP(107, "左上", "LEFT_UP"),
    ISC_LEFT_DOWN(108, "左下", "LEFT_DOWN"),
    ISC_RIGHT_UP(109, "右上", "RIGHT_UP"),
    ISC_RIGHT_DOWN(110, "右下", "RIGHT_DOWN"),
    ISC_FOCUS_FAR(111,"焦点后移","FOCUS_FAR"),
    ISC_IRIS_ENLARGE(112,"光圈扩大","IRIS_ENLARGE"),
    ISC_IRIS_REDUCE(113,"光圈缩小","IRIS_REDUCE"),
    
	/**
	 * In this group the second argument is a camel-case key and the third is a Chinese label, the
	 * reverse of the groups above, so getStrName and getFlag return different kinds of text
	 * depending on the range.
	 */
	CAMUP(1000, "camUp", "上转"),
	CAMDOWN(1001, "camDown", "下转"),
	CAMLEFT(1002, "camLeft", "左转"),
	CAMRIGHT(1003, "camRight", "右转"),
	CAMZOOMIN(1004, "camZoomIn", "焦距放大"),
	CAMZOOMOUT(1005, "camZoomOut", "焦距缩小"),
	CAMRIGHTUP(1006, "camRightUp", "右上"),
	CAMLEFTUP(1007, "camLeftUp", "左上"),
	CAMLEFTDOWN(1008, "camLeftDown", "左下"),
	CAMRIGHTDOWN(1009, "camRightDown", "右下");

    /**
     * type is an Integer, so compare it with equals or intValue; == on boxed values such as 1000
     * can be false even when the numbers are equal.
     */
    private Integer type;
    private String strName;
    private String flag;

    DirectionEnum(Integer type, String name, String flag) {
        this.type = type;
        strName = name;
        this.flag = flag;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Setters change the one shared constant, so every caller sees the new value.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
