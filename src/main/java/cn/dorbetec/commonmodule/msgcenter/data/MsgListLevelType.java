package cn.dorbetec.commonmodule.msgcenter.data;

/**
 * Level of a message-list row: one = top list, two = inside a group.
 */
public enum MsgListLevelType {

    ONE(1),
    TWO(2);

    private final int value;

    MsgListLevelType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
