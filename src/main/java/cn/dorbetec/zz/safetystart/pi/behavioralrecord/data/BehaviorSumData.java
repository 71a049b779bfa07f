/*
 * Holds the three running totals shown above the monthly behaviour details, read from a server
 * result by BehaviorDetailsFt.onResult; each total is a nullable Integer, and that reader treats a
 * null total as zero.
 */
package cn.dorbetec.zz.safetystart.pi.behavioralrecord.data;

import com.sytevio.wq.data.BaseData;

/**
 * 行为记录界面顶部数据类
 */
public class BehaviorSumData extends BaseData {
    private Integer ticketSum; // 累计点券
    private Integer scoreSum; // 累计扣分
    private Integer usableTicketSum; // 可用点券

    public Integer getTicketSum() {
        return ticketSum;
    }

    public void setTicketSum(Integer ticketSum) {
        this.ticketSum = ticketSum;
    }

    public Integer getScoreSum() {
        return scoreSum;
    }

    public void setScoreSum(Integer scoreSum) {
        this.scoreSum = scoreSum;
    }

    public Integer getUsableTicketSum() {
        return usableTicketSum;
    }

    public void setUsableTicketSum(Integer usableTicketSum) {
        this.usableTicketSum = usableTicketSum;
    }
}
