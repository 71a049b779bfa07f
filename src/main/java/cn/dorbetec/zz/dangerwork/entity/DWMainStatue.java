/*
 * Four states with ids 1 to 4 in declaration order; there is no lookup by id here, so callers
 * match getId themselves.
 */
package cn.dorbetec.zz.dangerwork.entity;

/**
 * 危险作业申请的状态，用于筛选：id 为状态码，desc 为显示文字。
 */
public enum DWMainStatue {
    ONGOING(1, "进行中"),
    EFFECT(2, "已生效"),
    INVALID(3, "已失效"),
    AUDIT(4, "审核中");

    private final int id;
    private final String desc;

    DWMainStatue(int id, String desc) {
        this.id = id;
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }
}
