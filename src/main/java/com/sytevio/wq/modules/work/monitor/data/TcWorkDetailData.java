/*
 * Holds one work record with start and end timestamps, two text values and a work state. The times
 * and state are boxed types, so each can be null when not supplied.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class TcWorkDetailData extends BaseData {
    /**
     * Nullable Long; unboxing a null into a long throws NullPointerException, so check it before
     * arithmetic such as end minus start.
     */
    private Long endRecordTime;
    private String hangCheng;
    private String load;
    private Long startRecordTime;
    /**
     * Nullable Integer, unlike the int fields in the other classes, so comparing with == on a null
     * value throws when it is unboxed.
     */
    private Integer workState;

    public Long getEndRecordTime() {
        return endRecordTime;
    }

    public void setEndRecordTime(Long endRecordTime) {
        this.endRecordTime = endRecordTime;
    }

    public String getHangCheng() {
        return hangCheng;
    }

    public void setHangCheng(String hangCheng) {
        this.hangCheng = hangCheng;
    }

    public String getLoad() {
        return load;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public Long getStartRecordTime() {
        return startRecordTime;
    }

    public void setStartRecordTime(Long startRecordTime) {
        this.startRecordTime = startRecordTime;
    }

    public Integer getWorkState() {
        return workState;
    }

    public void setWorkState(Integer workState) {
        this.workState = workState;
    }
}
