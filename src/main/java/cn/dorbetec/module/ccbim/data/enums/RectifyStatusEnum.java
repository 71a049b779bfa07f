/*
 * Gives the four rectification order states ids 1 to 4 with display names, and resolves an id back
 * to a state.
 */
package cn.dorbetec.module.ccbim.data.enums;

public enum  RectifyStatusEnum {

    //整改单状态，1表示整改中，2表示超期整改，3表示待验收，4完成


    RECTIFYING(1,"整改中"),
    TIMEOUT(2,"超期整改"),
    COMFIRM(3,"待验收"),
    COMPLETE(4,"完成"),
    ;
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

    private RectifyStatusEnum(int id, String name){
        this.id = id;
        this.name = name;
    }

    /**
     * Unknown ids fall back to RECTIFYING, so valeOf(0) or valeOf(5) returns the same constant as
     * valeOf(1) instead of failing.
     */
    public static RectifyStatusEnum valeOf(int id){
        for (RectifyStatusEnum item : RectifyStatusEnum.values()) {
            if (item.getId() == id){
                return item;
            }
        }
        return RectifyStatusEnum.RECTIFYING;
    }
}
