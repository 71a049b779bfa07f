/*
 * One filter option for the apply list: a state, a work type and text content, plus a selected
 * flag that starts false.
 */
package cn.dorbetec.zz.dangerwork.entity;

/**
 * 申请记录过滤
 */

public class DWFilter {

    /**
     * 申请状态
     */
    private Integer applyStatue;

    /**
     * 申请作业类型
     */
    private Integer applyType;

    /**
     * 按照内容的值
     */
    private String content;

    private boolean isSelect;

    /**
     * Leaves applyStatue and applyType null, so unboxing them throws a NullPointerException.
     */
    public DWFilter() {

    }

    /**
     * The int arguments are autoboxed, so this constructor always gives non-null state and type.
     */
    public DWFilter(int state, int type, String content) {
        this.applyStatue = state;
        this.applyType = type;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public Integer getApplyStatue() {
        return applyStatue;
    }

    public Integer getApplyType() {
        return applyType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setApplyStatue(Integer applyStatue) {
        this.applyStatue = applyStatue;
    }

    public void setApplyType(Integer applyType) {
        this.applyType = applyType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
