/*
 * Holds only a question id, which can be set but not read through this class.
 */
package com.sytevio.wq.modules.work.wifi.questionlibrary.question.data;

import com.sytevio.wq.data.BaseData;

public class WifiQuestionData extends BaseData {
    private String questionId;

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
