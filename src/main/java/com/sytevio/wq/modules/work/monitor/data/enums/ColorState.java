/*
 * Maps each monitored quantity to a display colour, a label and a numeric type code from 1 to 13.
 */
package com.sytevio.wq.modules.work.monitor.data.enums;

public enum ColorState {

    TSP("#FFBD3F", "TSP", 1),//黄色
    PM_TWO("#80D3DA", "PM2.5",2), //浅蓝色
    PM_TEN("#FC6D41", "PM10",3), //橘色
    TEMP("#9D65FF", "温度",4), //紫色
    ZS("#5291FF", "噪声",5), //蓝色
    SPEED("#398570", "风速",6),//深绿色
    CO("#6390C2", "一氧化碳",7),//深蓝色
    HS("#BB8356", "硫化氢",8), //棕色
    NH4("#296985", "氨气",9), //灰蓝色
    OXY("#00C083", "氧气",10), //绿色
    H2("#7C7D9C", "氢气",11),//灰紫色
    CH4("#FD6276", "甲烷",12), //红色
    HUM("#5291FF", "湿度",13);



    private String color;
    private String name;
    private int type;

    ColorState(String color, String name, int type) {
        this.color = color;
        this.name = name;
        this.type = type;
    }

    /**
     * Scans values() in order and returns the colour of the first constant whose type equals id,
     * or an empty string when none does, for example for 0 or 14. ZS and HUM share one colour, so
     * a colour alone does not identify a type.
     */
    public static String getColor(int id){
        for (ColorState temp:values()){
            if (temp.getType() == id){
                return temp.getColor();
            }
        }
        return "";
    }

    public String getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
