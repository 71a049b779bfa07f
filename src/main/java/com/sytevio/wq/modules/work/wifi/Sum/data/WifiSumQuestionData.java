/*
 * Holds a question type and its float rate, which starts at 0, with plain getters and setters and
 * no checks.
 */
package com.sytevio.wq.modules.work.wifi.Sum.data;

import com.sytevio.wq.data.BaseData;

public class WifiSumQuestionData extends BaseData {
    private String questionType;
    private float rate;

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }
}
