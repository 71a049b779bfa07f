package com.sytevio.wq.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;

/**
 * Whether a conversation or task rings (VoiceTypeEnum VOICE) or is silenced (SILENCE); sId is the
 * key of the conversation or task.
 */
@Table(name = "silence_data")
public class SilenceData extends BaseData {
    private static final long serialVersionUID = 1L;
    @Id
    private String sId;
    private Integer voiceType;

    public SilenceData() {
    }

    public SilenceData(String sId, Integer voiceType) {
        this.sId = sId;
        this.voiceType = voiceType;
    }

    public Integer getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(Integer voiceType) {
        this.voiceType = voiceType;
    }

    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }
}
