/*
 * One statistics entry per type: the type's name, its id and its total count. It comes back alone
 * from the statistics query and inside DWProjectStatis lists, and the int fields read 0 until set.
 */
package cn.dorbetec.zz.dangerwork.entity;

/**
 * 类型统计
 */

public class DWStatis {

    /**
     * 类型的名字
     */
    private String pageName;

    /**
     * 类型的Id
     */
    private int pageId;

    /**
     * 统计的总数
     */
    private int statSum;

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setStatSum(int statSum) {
        this.statSum = statSum;
    }

    public String getPageName() {
        return pageName;
    }

    public int getPageId() {
        return pageId;
    }

    public int getStatSum() {
        return statSum;
    }
}
