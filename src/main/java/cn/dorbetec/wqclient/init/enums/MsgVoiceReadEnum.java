package cn.dorbetec.wqclient.init.enums;

/**
 * Whether a voice message was played.
 */
public enum MsgVoiceReadEnum {

    UNREAD(0),
    READED(1);

    private final int value;

    MsgVoiceReadEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
