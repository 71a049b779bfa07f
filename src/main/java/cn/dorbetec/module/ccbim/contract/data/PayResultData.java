/*
 * Response body for the contract payment query, parsed by fastjson through these accessors: object
 * carries the totals and list the per-payment rows, and either may be absent.
 */
package cn.dorbetec.module.ccbim.contract.data;

import com.sytevio.wq.data.BaseData;

import java.util.List;

public class PayResultData extends BaseData {
    private List<PaymentPercentData> list;
    private PaymentStatsInfo object;

    public List<PaymentPercentData> getList() {
        return list;
    }

    public void setList(List<PaymentPercentData> list) {
        this.list = list;
    }

    public PaymentStatsInfo getObject() {
        return object;
    }

    public void setObject(PaymentStatsInfo object) {
        this.object = object;
    }
}
