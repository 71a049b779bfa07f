/*
 * Pairs a driver name with a list of Integer counts. The list holds boxed values, so its elements
 * may be null, and it is stored by reference.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class DriverAlarmStatisticalItem extends BaseData {
    private String driverName;
    private List<Integer> value;

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public List<Integer> getValue() {
        return value;
    }

    public void setValue(List<Integer> value) {
        this.value = value;
    }
}
