package cn.dorbetec.zz.subwayquality.data;

import java.io.Serializable;

/**
 * 标记选择结果（/mark/select）。当前没有页面读取其字段。
 */
public class SubwayProName implements Serializable {
}
