/*
 * One row of WiFi education statistics: a name, a question id and type, and a rate. rate is a
 * primitive float, so an unset rate reads as 0.0 rather than null, while the String fields start
 * null.
 */
package cn.dorbetec.zz.wifi.Sum.data;

public class WifiSumData {
    private float rate;
    private String name;
    private String questionType;
    private String questionId;

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

}
