/*
 * One point of a trend series: a date string and a float quantity.
 */
package cn.dorbetec.zz.measure.model;

import com.sytevio.wq.data.BaseData;

public class MeasureTaskTrendData extends BaseData {

    public String date;
    public float quantity;
}
