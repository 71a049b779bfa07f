/*
 * Holds one warning: its text, a voice type, the project and company ids, a warning type number
 * and the time it was made, all stored as given.
 */
package com.sytevio.wq.data;

public class MsgWarnData extends BaseData {
    /**
     * Only one kind is named: IMPORTANT, whose value() is 3; other warnType numbers have no
     * constant here.
     */
    public enum WarnTypeEnum {
        IMPORTANT(3);

        private final int value;

        WarnTypeEnum(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    private static final long serialVersionUID = 1L;
    private String warn;
    private Integer voiceType;
    private String pjId;
    private String coId;
    /**
     * Boxed; to test for IMPORTANT compare with equals or check for null first, since unboxing a
     * null warnType throws.
     */
    private Integer warnType;
    private Long gmtCreate;

    /** When the warning was made (milliseconds). */
    public Long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getWarn() {
        return warn;
    }

    public void setWarn(String warn) {
        this.warn = warn;
    }

    public Integer getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(Integer voiceType) {
        this.voiceType = voiceType;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public Integer getWarnType() {
        return warnType;
    }

    public void setWarnType(Integer warnType) {
        this.warnType = warnType;
    }
}
