/*
 * Holds four String properties (warn, voiceType, pjId and coId), each stored and returned
 * unchanged by its setter and getter. All start null, and nothing checks them.
 */
package com.sytevio.wq.data.net.wq.tips;

import com.sytevio.wq.data.BaseData;

/**
 * Data object MsgWarnData: the properties its callers read and write.
 */
public class MsgWarnData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String warn;
    /**
     * voiceType is text, not a number or an enum, so callers compare it as a string.
     */
    private String voiceType;
    private String pjId;
    private String coId;

    public String getWarn() {
        return warn;
    }

    public void setWarn(String warn) {
        this.warn = warn;
    }

    public String getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(String voiceType) {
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

}
