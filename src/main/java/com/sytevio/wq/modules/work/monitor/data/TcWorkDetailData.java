package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class TcWorkDetailData extends BaseData {
    private Long endRecordTime;
    private String hangCheng;
    private String load;
    private Long startRecordTime;
    private Integer workState;

    public Long getEndRecordTime() {
        return endRecordTime;
    }

    public String getHangCheng() {
        return hangCheng;
    }

    public String getLoad() {
        return load;
    }

    public Long getStartRecordTime() {
        return startRecordTime;
    }

    public Integer getWorkState() {
        return workState;
    }
}
