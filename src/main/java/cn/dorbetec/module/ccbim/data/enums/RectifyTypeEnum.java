/*
 * Pairs the two rectification kinds with the ids 1 and 2 and their labels.
 */
package cn.dorbetec.module.ccbim.data.enums;

public enum RectifyTypeEnum {
    // 1安全 2质量
    SAFETY(1, "安全"),
    QUALITY(2, "质量"),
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

    /**
     * Linear search over values(). Any id without a match, such as 0 or 3, falls back to SAFETY
     * rather than null, so an unknown id cannot be told apart from 1.
     */
    public static RectifyTypeEnum valeOf(int id) {
        for (RectifyTypeEnum e : values()) {
            if (e.id == id) {
                return e;
            }
        }
        return SAFETY;
    }
}
