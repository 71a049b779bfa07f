package cn.dorbetec.monitor.data;

/**
 * Sort direction of a project list; strName() is the label shown after "按…数量".
 */
public enum SortEnum {
    UP(1, "升序"),
    DOWN(2, "降序");

    private final int value;
    private final String strName;

    SortEnum(int value, String strName) {
        this.value = value;
        this.strName = strName;
    }

    public int value() {
        return value;
    }

    public String strName() {
        return strName;
    }
}
