/*
 * Maps the numeric status ids 1 to 3 to enum constants, each with a display name.
 */
package cn.dorbetec.module.ccbim.acceptance.data;

public enum AcceptanceStatusEnum {
    // 验收状态
    RECTIFYING(1, "整改中"),
    REFUSE(2, "驳回"),
    COMPLETE(3, "完成"),
    ;
    private int id;
    private String name;

    AcceptanceStatusEnum(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Searches linearly by id. An id that is not listed, such as 0 or 4, returns RECTIFYING
     * instead of null.
     */
    public static AcceptanceStatusEnum valeOf(int id) {
        for (AcceptanceStatusEnum e : values()) {
            if (e.id == id) {
                return e;
            }
        }
        return RECTIFYING;
    }
}
