package cn.dorbetec.zz.subwayquality.data;

import java.io.Serializable;

/**
 * 标记类型（/mark/types 列表项）。当前没有页面读取其字段。
 */
public class SubwayWorkData implements Serializable {
}
