/*
 * Holds the monthly maintenance totals: the month's overall count, the number done, and the
 * overdue counts done and not done. These are plain fields with getters and setters, and there is
 * no logic.
 */
package cn.dorbetec.machine.mm.assistant.maintain.data;

import com.sytevio.wq.data.BaseData;

public class MaintenanceSumData extends BaseData{
    /**
     * Every count is kept as a String, so callers must parse it before doing arithmetic, and no
     * getter converts a value or supplies a default.
     */
    private String count;//本月保养总数
    private String currentCount;//已保养总数
    private String outCurrentCount;//已过期已保养数量
    private String outCount;//已过期未保养数量

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getOutCurrentCount() {
        return outCurrentCount;
    }

    public void setOutCurrentCount(String outCurrentCount) {
        this.outCurrentCount = outCurrentCount;
    }

    public String getOutCount() {
        return outCount;
    }

    public void setOutCount(String outCount) {
        this.outCount = outCount;
    }

    public String getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(String currentCount) {
        this.currentCount = currentCount;
    }
}
