/*
 * Describes one work page: its id, its name, its count of safety measures and an extra attribute
 * string.
 */
package cn.dorbetec.zz.dangerwork.entity;

/**
 * 工种列表
 */

public class DWSecurity {

    private String pageName;

    /**
     * This is the only constructor, so every instance needs id, name and count up front.
     * pageAttributes stays null until setPageAttributes is called, and there is no no-arg
     * constructor.
     */
    public DWSecurity(int pageId, String pageName, int safeCount) {
        this.pageId = pageId;
        this.pageName = pageName;
        this.safeCount = safeCount;
    }
    /**
     * 安全措施数量
     */
    private int safeCount;
    /**
     * 类型
     */
    private int pageId;
    /**
     * 其他扩展字段
     */
    private String pageAttributes;
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
    public void setSafeCount(int safeCount) {
        this.safeCount = safeCount;
    }
    public void setPageId(int pageId) {
        this.pageId = pageId;
    }
    public void setPageAttributes(String pageAttributes) {
        this.pageAttributes = pageAttributes;
    }
    public String getPageName() {
        return pageName;
    }
    public int getSafeCount() {
        return safeCount;
    }
    public int getPageId() {
        return pageId;
    }
    public String getPageAttributes() {
        return pageAttributes;
    }

}
