/*
 * Fixed catalogue of environmental measurement targets, where each constant carries a numeric type
 * code, a display label, a unit suffix (sometimes empty), a hex chart colour and a description.
 */
package cn.dorbetec.monitor.enums

/**
 * 环境目标枚举
 *
 * @param type 类型
 * @param label 标签
 * @param unit 单位
 * @param color 颜色
 * @param desc 描述
 */
enum class EnvTargetEnums(val type: Int, val label: String, val unit: String, val color: String, val desc: String) {

    TSP(1, "TSP", "", "#FFBD3F", "TSP"),

    PM_TWO(2, "PM2.5", "", "#80D3DA", "PM2.5"),
    PM_TEN(3, "PM10", "", "#FC6D41", "PM10"),
    TEMP(4, "温度", "", "#9D65FF", "温度"),
    ZS(5, "噪声", "", "#5291FF", "噪声"),
    SPEED(6, "风速", "", "#398570", "风速"),
    CO(7, "一氧化碳", "(ppm)", "#6390C2", "一氧化碳"),
    H2S(8, "硫化氢", "(ppm)", "#BB8356", "硫化氢"),
    NH3(9, "氨气", "(ppm)", "#296985", "氨气"),
    O2(10, "氧气", "%vol", "#00C083", "氧气"),
    H2(11, "氢气", "%vol", "#7C7D9C", "氢气"),
    CH4(12, "甲烷", "%vol", "#FD6276", "甲烷"),
    HUMIDITY(13, "湿度", "", "#5291FF", "湿度"),

    /**
     * Type codes jump from 13 to 16 here, so no constant has code 14 or 15.
     */
    CO2(16, "二氧化碳", "(ppm)", "#e89e42", "二氧化碳"),
    DUST(17, "洞内粉尘", "(mg/m³)", "#951d1d", "洞内粉尘"),
    NO2(18, "二氧化氮", "(mg/m³)", "#ea3c42", "二氧化氮"),
    SO2(19, "二氧化硫", "(mg/m³)", "#7cfb65", "二氧化硫"),
    C3H4O(20, "丙烯醛", "(mg/m³)", "#e9fe5f", "丙烯醛"),
    /**
     * O22 shares the label of O2 but has a different unit and description, so the label alone does
     * not identify one constant.
     */
    O22(21, "氧气", "(mg/m³)", "#FD6276", "醉氧");

}
