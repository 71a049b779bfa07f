/*
 * Wraps a list of DriverName entries, each holding one driver name string. The nested DriverName
 * implements Serializable directly, while the outer class extends BaseData, and the list is stored
 * and returned by reference.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;
import java.io.Serializable;
import java.util.List;

public class DriverNameData extends BaseData {
    private List<DriverNameData.DriverName> list;

    public List<DriverNameData.DriverName> getList() {
        return list;
    }

    public void setList(List<DriverNameData.DriverName> list) {
        this.list = list;
    }

    public static class DriverName implements Serializable {
        private String driverName;

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }
    }
}
