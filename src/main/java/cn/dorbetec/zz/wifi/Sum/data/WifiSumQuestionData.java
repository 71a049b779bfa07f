/*
 * A rate per question type. The primitive float rate starts at 0.0 and cannot be null, unlike
 * questionType.
 */
package cn.dorbetec.zz.wifi.Sum.data;

public class WifiSumQuestionData {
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
