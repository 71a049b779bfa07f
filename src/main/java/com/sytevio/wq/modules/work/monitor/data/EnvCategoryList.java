/*
 * Wraps a single list of EnvCategoryAlarmDeatil records, kept by reference and null until setList
 * is called.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.util.List;

public class EnvCategoryList {
    private List<EnvCategoryAlarmDeatil> list;

    public void setList(List<EnvCategoryAlarmDeatil> list) {
        this.list = list;
    }

    public List<EnvCategoryAlarmDeatil> getList() {
        return list;
    }
}
