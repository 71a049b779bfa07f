/*
 * Settings as returned by the quiz details request, all held as strings. WifiAnswerSetActivity
 * reads isOpen, settingId, questionNumber, throughNumber and title from it; intenetTime and
 * logoPhoto are carried but not used there.
 */
package cn.dorbetec.zz.wifi.setting.answerset.data;

import com.sytevio.wq.data.BaseData;

public class WifiAnswerData extends BaseData {

    /**
     * WifiAnswerSetActivity checks its real-name box only when this is exactly "1".
     */
    private String isOpen;
    /**
     * Sent back as wifiSettingId when the settings are submitted.
     */
    private String settingId;
    // 考题数量
    private String questionNumber;
    // 及格题目数量
    private String throughNumber;
    // 上网时长
    private String intenetTime;
    // 显示标题
    private String title;
    // logo
    private String logoPhoto;

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getSettingId() {
        return settingId;
    }

    public void setSettingId(String settingId) {
        this.settingId = settingId;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(String questionNumber) {
        this.questionNumber = questionNumber;
    }

    public String getThroughNumber() {
        return throughNumber;
    }

    public void setThroughNumber(String throughNumber) {
        this.throughNumber = throughNumber;
    }

    public String getIntenetTime() {
        return intenetTime;
    }

    public void setIntenetTime(String intenetTime) {
        this.intenetTime = intenetTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogoPhoto() {
        return logoPhoto;
    }

    public void setLogoPhoto(String logoPhoto) {
        this.logoPhoto = logoPhoto;
    }
}
