/*
 * Holds one answer record: counts of answered and correctly answered questions, two Long time
 * values, and the pass status as both an Integer code and text. It also carries the mac,
 * serialNumber, name and wifiName strings, all exposed through plain getters and setters. The
 * nested enumIsThroughType maps the integer pass code to a display label.
 */
package cn.dorbetec.zz.wifi.record.data;

import com.sytevio.wq.data.BaseData;

public class WifiRecordData extends BaseData {

    /**
     * This count and answerNumber are Integer and may be null, unlike the String totals below.
     */
    private Integer answerCorrectNumber;//正确题数
    private Integer answerNumber;//回答题数
    private Long answerQuestionDate;//答题时间
    private Long gmtCreate;//日期
    /**
     * Read through enumIsThroughType.valueOf(int): 1 gives YES and every other int gives NO.
     */
    private Integer isThrough;//是否达到
    private String mac;
    private String name;
    /**
     * Totals such as this one, throughSum and todayThroughSum are kept as String. Callers must
     * parse them before doing arithmetic.
     */
    private String questionSum;//题数总和
    private String recordId;//答题记录id
    private String serialNumber;
    private String throughSum;//通过数
    private String todayThroughSum;
    /**
     * Pass status as text, held separately from the isThrough code. Nothing in this class keeps
     * the two in step.
     */
    private String whetherThrough;//是否通过：未通过，通过
    private String wifiName;

    public String getTodayThroughSum() {
        return todayThroughSum;
    }

    public void setTodayThroughSum(String todayThroughSum) {
        this.todayThroughSum = todayThroughSum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThroughSum() {
        return throughSum;
    }

    public void setThroughSum(String throughSum) {
        this.throughSum = throughSum;
    }

    public String getQuestionSum() {
        return questionSum;
    }

    public void setQuestionSum(String questionSum) {
        this.questionSum = questionSum;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public Integer getAnswerCorrectNumber() {
        return answerCorrectNumber;
    }

    public void setAnswerCorrectNumber(Integer answerCorrectNumber) {
        this.answerCorrectNumber = answerCorrectNumber;
    }

    public Integer getAnswerNumber() {
        return answerNumber;
    }

    public void setAnswerNumber(Integer answerNumber) {
        this.answerNumber = answerNumber;
    }

    public Long getAnswerQuestionDate() {
        return answerQuestionDate;
    }

    public void setAnswerQuestionDate(Long answerQuestionDate) {
        this.answerQuestionDate = answerQuestionDate;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Integer getIsThrough() {
        return isThrough;
    }

    public void setIsThrough(Integer isThrough) {
        this.isThrough = isThrough;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getWhetherThrough() {
        return whetherThrough;
    }

    public void setWhetherThrough(String whetherThrough) {
        this.whetherThrough = whetherThrough;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    /**
     * Pairs each pass code with its Chinese display label.
     */
    public enum  enumIsThroughType{

        YES(1,"已通过"),
        NO(2,"未通过");

        /**
         * The code compared in valueOf(int): YES is 1 and NO is 2.
         */
        private int value;
        private String strName;

        enumIsThroughType(int value, String strName){
            this.value = value;
            this.strName = strName;
        }


        public String strName(){
            return this.strName;
        }

        public int value(){
            return this.value;
        }

        /**
         * Scans values() in order and returns the first match. An int with no match, such as 0 or
         * 3, falls back to NO instead of throwing, unlike the built-in valueOf(String).
         */
        public static enumIsThroughType valueOf(int s) {
            for (enumIsThroughType e : enumIsThroughType.values()) {
                if (e.value == s) {
                    return e;
                }
            }
            return enumIsThroughType.NO;
        }

    }

}
