/*
 * Holds one payment record: the receivable sum, the amount received, the unpaid amount, the
 * required and actual dates, and remarks, each kept as a string with plain getters and setters.
 */
package cn.dorbetec.module.ccbim.contract.data;

import com.sytevio.wq.data.BaseData;

public class PaymentPercentData extends BaseData {
    /**
     * The three amounts are strings, so nothing here computes unpaidAmount from receivableSum
     * minus receipts or checks that they agree; each value is stored as given.
     */
    private String receivableSum;
    private String receipts;
    private String unpaidAmount;
    /**
     * The dates are text with no format enforced here, and an unset field reads as null.
     */
    private String requiredDate;
    private String actualDate;
    private String comments;

    public String getReceivableSum() {
        return receivableSum;
    }

    public void setReceivableSum(String receivableSum) {
        this.receivableSum = receivableSum;
    }

    public String getReceipts() {
        return receipts;
    }

    public void setReceipts(String receipts) {
        this.receipts = receipts;
    }

    public String getUnpaidAmount() {
        return unpaidAmount;
    }

    public void setUnpaidAmount(String unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
    }

    public String getRequiredDate() {
        return requiredDate;
    }

    public void setRequiredDate(String requiredDate) {
        this.requiredDate = requiredDate;
    }

    public String getActualDate() {
        return actualDate;
    }

    public void setActualDate(String actualDate) {
        this.actualDate = actualDate;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

}
