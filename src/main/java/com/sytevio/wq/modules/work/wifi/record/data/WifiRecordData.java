package com.sytevio.wq.modules.work.wifi.record.data;

import com.sytevio.wq.data.BaseData;

public class WifiRecordData extends BaseData {
    private String questionSum;
    private String throughSum;
    private String todayThroughSum;

    public String getQuestionSum() {
        return questionSum;
    }

    public String getThroughSum() {
        return throughSum;
    }

    public String getTodayThroughSum() {
        return todayThroughSum;
    }
}
