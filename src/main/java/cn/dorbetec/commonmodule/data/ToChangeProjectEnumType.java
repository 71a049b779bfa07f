package cn.dorbetec.commonmodule.data;

/**
 * Where the change-project screen was opened from.
 */
public enum ToChangeProjectEnumType {

    COMMON(1),
    WORKER_BOTTOM(2);

    private final int value;

    ToChangeProjectEnumType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
