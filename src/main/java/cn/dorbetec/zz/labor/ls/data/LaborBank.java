/*
 * Plain bean for a bank card, its number and the bank's name, both strings that stay null until
 * set.
 */
package cn.dorbetec.zz.labor.ls.data;

public class LaborBank {
    private String cardNo;
    private String bankName;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

}
