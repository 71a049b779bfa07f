/*
 * Sound modes SILENCE (1) and VOICE (2), read through value().
 */
package com.sytevio.wq.data.enums;

/**
 * VoiceTypeEnum values.
 */
public enum VoiceTypeEnum {
    SILENCE(1),
    VOICE(2);

    private final int value;

    VoiceTypeEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

}
