/*
 * Groups three lists of chart data; unlike its element types, it does not extend BaseData.
 */
package cn.dorbetec.zz.measure.model;

import java.util.List;

public class MeasureTrendData {

    public List<MeasureTypeDistributesData> taskTypeDistributes;

    public List<MeasureTaskTrendData> taskTrends;

    public List<MeasureBurstTrendData> burstTrends;
}
