/*
 * Request body for saving the quiz settings; it extends PjIdBaseParam, whose constructor takes the
 * request code. WifiAnswerSetActivity fills type, both counts, the time in minutes, the title and,
 * when an existing setting was loaded, wifiSettingId; logoPhoto is never set there.
 */
package cn.dorbetec.zz.wifi.setting.answerset.data;

import com.sytevio.wq.modules.work.data.PjIdBaseParam;

public class WifiAnswerParams extends PjIdBaseParam {

    // 1 实名认证加答题；2 只有答题
    private String type;
    // 考题数量
    private String questionNumber;
    // 及格题目数量
    private String throughNumber;
    // 上网时长 单位:分钟
    private String intenetTime;
    // 显示标题
    private String title;
    // logo 图片
    private String logoPhoto;
    /**
     * Id of the setting being edited; stays null when no existing setting id was loaded.
     */
    private String wifiSettingId;

    public WifiAnswerParams() {
    }

    /**
     * WifiAnswerSetActivity passes the order() value of WIFI_QUESTION_SETTING here.
     */
    public WifiAnswerParams(Integer flag) {
        super(flag);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWifiSettingId() {
        return wifiSettingId;
    }

    public void setWifiSettingId(String wifiSettingId) {
        this.wifiSettingId = wifiSettingId;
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

    /**
     * Expects minutes as a string; the settings screen sends "480" for its default 8 hours.
     */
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
