/*
 * Defines the member filter choices, ids 0 to 8 with display names, and resolves an id to a
 * choice.
 */
package cn.dorbetec.module.ccbim.data.enums;

public enum MemberSelectTypeEnum {

    MEMBER_ALL(0,"全部"),
    MEMBER_QUALITY_TASK(1,"质量任务"),
    MEMBER_SAFE_TASK(2,"安全任务"),
    MEMBER_PROGRESS(3,"进度任务"),
    MEMBER_QUALITY_CHECK(4,"质量检查"),
    MEMBER_DAILY_CHECK(5,"安全日常检查"),
    MEMBER_REGULAR_CHECK(6,"安全定期检查"),
    MEMBER_QUALITY_RECTIFY(7,"质量整改"),
    MEMBER_SAFE_RECTIFY(8,"安全整改");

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

    private MemberSelectTypeEnum(int id, String name){
        this.id = id;
        this.name = name;
    }

    /**
     * An id outside 0 to 8 falls back to MEMBER_ALL, so valeOf(9) and valeOf(0) give the same
     * result, and a caller cannot tell an unknown id from the all filter.
     */
    public static MemberSelectTypeEnum valeOf(int id){
        for (MemberSelectTypeEnum item : MemberSelectTypeEnum.values()) {
            if (item.getId() == id){
                return item;
            }
        }
        return MemberSelectTypeEnum.MEMBER_ALL;
    }
}
