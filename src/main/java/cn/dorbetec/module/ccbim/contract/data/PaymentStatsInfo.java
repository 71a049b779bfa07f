/*
 * Payment totals for one contract, kept as the strings received. The shown activity parses
 * contractAmount, paidAmount and unpaidAmount as floats for the progress bar, and shows those and
 * lackAmount as text. It does not read receipts or receivables.
 */
package cn.dorbetec.module.ccbim.contract.data;

import com.sytevio.wq.data.BaseData;

public class PaymentStatsInfo extends BaseData {
    /**
     * Divisor for both progress percentages; when it is empty or null no progress is drawn, and a
     * value of 0 gives a non-finite quotient.
     */
    private String contractAmount;
    private String lackAmount;
    private String paidAmount;
    private String receipts;
    private String receivables;
    private String unpaidAmount;
    public String getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(String contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getLackAmount() {
        return lackAmount;
    }

    public void setLackAmount(String lackAmount) {
        this.lackAmount = lackAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getReceipts() {
        return receipts;
    }

    public void setReceipts(String receipts) {
        this.receipts = receipts;
    }

    public String getReceivables() {
        return receivables;
    }

    public void setReceivables(String receivables) {
        this.receivables = receivables;
    }

    public String getUnpaidAmount() {
        return unpaidAmount;
    }

    public void setUnpaidAmount(String unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
    }
}
