/*
 * Lists the four inspection kinds with their ids and display names, and looks a kind up by id.
 */
package cn.dorbetec.module.ccbim.data.enums;

public enum CheckTypeEnum {

    //安全巡检1，安全周检2，月检3，质量巡检4

    SAFE(1, "安全巡检"),
    SAFE_WEEK(2, "安全周检"),
    SAFE_MONTH(3, "安全月检"),
    QUALITY(4, "质量巡检"),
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

    private CheckTypeEnum(int id, String name){
        this.id = id;
        this.name = name;
    }

    /**
     * Unmatched ids return null, e.g. valeOf(5) or valeOf(0), so callers must null-check; setId on
     * a shared constant alters what this matches.
     */
    public static CheckTypeEnum valeOf(int id){
        for (CheckTypeEnum item : CheckTypeEnum.values()) {
            if (item.getId() == id){
                return item;
            }
        }
        return null;
    }

}
