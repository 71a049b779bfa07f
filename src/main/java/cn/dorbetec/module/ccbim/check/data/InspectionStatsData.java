/*
 * Holds aggregate inspection counts as a plain bean extending BaseData. Every count is a boxed
 * Integer with no default, so any total the server leaves out reads null rather than 0, and
 * callers doing arithmetic on these values have to handle null first.
 */
package cn.dorbetec.module.ccbim.check.data;

import com.sytevio.wq.data.BaseData;

public class InspectionStatsData extends BaseData {
    /**
     * 巡检次数
     */
    private Integer total;
    /**
     * 检查项总数
     */
    private Integer itemTotal;
    /**
     * 检查项未通过数
     */

    private Integer itemFailNum;
    /**
     * 整改未完成数
     */

    private Integer unCompletedRectifyNum;
    /**
     * 检查项不合格数
     */
    private Integer itemUnQuanlifiedNum;
    /**
     * 整改数
     */
    private Integer rectifyNum;

    /**
     * No count is computed from another here; for example itemFailNum is not derived from
     * itemTotal, and each getter returns only what was set.
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getItemTotal() {
        return itemTotal;
    }

    public void setItemTotal(Integer itemTotal) {
        this.itemTotal = itemTotal;
    }

    public Integer getItemFailNum() {
        return itemFailNum;
    }

    public void setItemFailNum(Integer itemFailNum) {
        this.itemFailNum = itemFailNum;
    }

    public Integer getUnCompletedRectifyNum() {
        return unCompletedRectifyNum;
    }

    public void setUnCompletedRectifyNum(Integer unCompletedRectifyNum) {
        this.unCompletedRectifyNum = unCompletedRectifyNum;
    }

    public Integer getItemUnQuanlifiedNum() {
        return itemUnQuanlifiedNum;
    }

    public void setItemUnQuanlifiedNum(Integer itemUnQuanlifiedNum) {
        this.itemUnQuanlifiedNum = itemUnQuanlifiedNum;
    }

    public Integer getRectifyNum() {
        return rectifyNum;
    }

    public void setRectifyNum(Integer rectifyNum) {
        this.rectifyNum = rectifyNum;
    }
}
