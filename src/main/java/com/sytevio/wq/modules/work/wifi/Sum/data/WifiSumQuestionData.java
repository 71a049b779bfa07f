package com.sytevio.wq.modules.work.wifi.Sum.data;

import com.sytevio.wq.data.BaseData;

public class WifiSumQuestionData extends BaseData {
    private String questionType;
    private float rate;

    public String getQuestionType() {
        return questionType;
    }

    public float getRate() {
        return rate;
    }
}
