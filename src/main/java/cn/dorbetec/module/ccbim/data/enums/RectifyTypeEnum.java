package cn.dorbetec.module.ccbim.data.enums;

public enum RectifyTypeEnum {
    QUALITY(1, "质量"),
    SAFETY(2, "安全"),
    ;
    private int id;
    private String name;

    RectifyTypeEnum(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static RectifyTypeEnum valeOf(int id) {
        for (RectifyTypeEnum e : values()) {
            if (e.id == id) {
                return e;
            }
        }
        return QUALITY;
    }
}
