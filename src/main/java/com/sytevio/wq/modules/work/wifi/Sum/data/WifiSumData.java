package com.sytevio.wq.modules.work.wifi.Sum.data;

import com.sytevio.wq.data.BaseData;

public class WifiSumData extends BaseData {
    private String name;
    private String questionId;
    private String questionType;
    private float rate;

    public String getName() {
        return name;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public float getRate() {
        return rate;
    }
}
