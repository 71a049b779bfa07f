/*
 * Holds a name, a question id and type, and a float rate, through plain getters and setters. The
 * strings start null and rate starts at 0, with no range checked.
 */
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

    public void setName(String name) {
        this.name = name;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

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
