package cn.dorbetec.commonmodule.data;

/**
 * Kind of item added to a message: picture, video, file, link.
 */
public enum AddMediaType {

    PICTURE(1),
    VIDEO(2),
    FILE(3),
    LINK(4);

    private final int value;

    AddMediaType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
