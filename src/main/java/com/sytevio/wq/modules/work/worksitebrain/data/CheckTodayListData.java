package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class CheckTodayListData extends BaseData {
    private String name;
    private int problemNum;

    public String getName() {
        return name;
    }

    public int getProblemNum() {
        return problemNum;
    }
}
