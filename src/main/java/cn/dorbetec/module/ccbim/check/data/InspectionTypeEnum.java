/*
 * Maps the numeric inspection type ids 1 to 4 to their constants and display names.
 */
package cn.dorbetec.module.ccbim.check.data;

public enum InspectionTypeEnum {
    /**
     * 安全日常检查
     */
    DAY(1, "安全日常检查"),
    /**
     * 安全周检
     */
    WEEK(2, "安全周检"),
    /**
     * 安全月检
     */
    MONTH(3, "安全月检"),
    /**
     * 质量检查
     */
    QUALITY(4, "质量检查");
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    InspectionTypeEnum(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Scans values() for a matching id and falls back to DAY when none matches, so valeOf(3) gives
     * MONTH and valeOf(0) or valeOf(9) gives DAY.
     */
    public static InspectionTypeEnum valeOf(int type) {
        for (InspectionTypeEnum ite : InspectionTypeEnum.values()) {
            if (ite.getId() == type)
                return ite;
        }
        return InspectionTypeEnum.DAY;
    }
}
