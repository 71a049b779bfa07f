/*
 * Three list scopes with negative ids, looked up by id.
 */
package cn.dorbetec.zz.dangerwork.entity;

/**
 * 待我审批，抄送我的，我发起的
 */

public enum  DWApplyToPerson {
    APPLY(-1, "待我审批"),

    CC(-2,"抄送我的"),

    INITIATE(-3,"我发起的");

    private int id;

    private String descri;

    DWApplyToPerson(int id, String descri) {
        this.id = id;
        this.descri = descri;
    }

    /**
     * Searches the three constants in order, and an unknown id such as 0 or -4 yields APPLY rather
     * than null or an exception. This int overload sits beside the enum's built-in
     * valueOf(String).
     */
    public static DWApplyToPerson valueOf(int id) {
        for (DWApplyToPerson item : values()) {
            if(item.id == id) {
                return item;
            }
        }
        return APPLY;
    }

    public int getId() {
        return id;
    }

    public String getDescri() {
        return descri;
    }
}
