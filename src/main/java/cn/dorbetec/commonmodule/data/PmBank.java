/*
 * Holds a bank's name, branch name and bank id as a serializable BaseData, each field read and
 * written through its own getter and setter.
 */
package cn.dorbetec.commonmodule.data;

import com.sytevio.wq.data.BaseData;

/**
 * A bank a project pays wages through.
 */
public class PmBank extends BaseData {

    /**
     * Kept at 1 so saved or passed instances still deserialize while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String branchName;
    private String bankId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }
}
