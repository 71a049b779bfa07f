/*
 * Pairs an optional status label with a float value, the unit of one chart entry.
 */
package cn.dorbetec.zz.schedulemanage.data;

import com.sytevio.wq.data.BaseData;

public class ScheduleChartData extends BaseData {
    private String status;
    /**
     * Primitive, so the no-argument constructor leaves it at 0.
     */
    private float values;

    /**
     * Leaves status null; only the two-argument constructor sets both fields.
     */
    public ScheduleChartData(float values) {
        this.values = values;
    }

    public ScheduleChartData(String status, float values) {
        this.status = status;
        this.values = values;
    }

    public ScheduleChartData() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public float getValues() {
        return values;
    }

    public void setValues(float values) {
        this.values = values;
    }
}
