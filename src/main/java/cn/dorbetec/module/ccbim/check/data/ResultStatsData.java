/*
 * Pairs an int resultType with an int count. Both are primitives, so an unset instance reads 0 for
 * each.
 */
package cn.dorbetec.module.ccbim.check.data;

import com.sytevio.wq.data.BaseData;

public class ResultStatsData extends BaseData {
    private int resultType;
    private int count;

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
