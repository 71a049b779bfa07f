/*
 * Wraps the summary rows that CheckHomeSumFt reads out of the statistics response and hands to its
 * adapter.
 */
package com.sytevio.wq.modules.work.checkhome.data;

import com.sytevio.wq.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class CheckHomeSunListData extends BaseData {

    /**
     * Starts as an empty list rather than null.
     */
    private List<CheckHomeSumData> list = new ArrayList<CheckHomeSumData>();

    public List<CheckHomeSumData> getList() {
        return list;
    }

    public void setList(List<CheckHomeSumData> list) {
        this.list = list;
    }


}
