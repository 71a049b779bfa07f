/*
 * Maps approval list mode ids to display names. Declaration order does not follow the ids, because
 * TASK_ALL with id 1 comes fourth, and no constant uses id 5.
 */
package cn.dorbetec.module.ccbim.acceptance.data;

public enum AcceptanceTypeModeEnum {
    TASK_WAIT(2,"待办审批"),
    TASK_DONE(3,"已办审批"),
    TASK_MINE(4,"我发起的"),
    TASK_ALL(1,"全部审批"),
    TASK_WAIT_MINE(6,"我的待办"),
    TASK_DONE_MINE(7, "我的已办"),
    /**
     * TASK_MINE and TASK_ALL_MINE carry the same display name, so only their ids, 4 and 8, tell
     * them apart.
     */
    TASK_ALL_MINE(8, "我发起的");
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

    AcceptanceTypeModeEnum(int id, String name) {
        this.id = id;
        this.name = name;
    }
    /**
     * Linear search by id with TASK_WAIT as the fallback, for example valeOf(1) returns TASK_ALL,
     * while valeOf(5) has no match and returns TASK_WAIT.
     */
    public static AcceptanceTypeModeEnum valeOf(int index){
        AcceptanceTypeModeEnum[] acceptanceTypeEnumArray = AcceptanceTypeModeEnum.values();
        for(AcceptanceTypeModeEnum acceptanceTypeEnum:acceptanceTypeEnumArray){
            if(acceptanceTypeEnum.getId() == index){
                return acceptanceTypeEnum;
            }
        }
        return AcceptanceTypeModeEnum.TASK_WAIT;
    }
}
