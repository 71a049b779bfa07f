/*
 * Holds five strings about one company (coLogo, coName, coNo, coId and status) through plain
 * accessors with no validation.
 */
package com.sytevio.wq.data.net.loginreg;

import com.sytevio.wq.data.BaseData;

/**
 * Data object CompanyInfoData: the properties its callers read and write.
 */
public class CompanyInfoData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String coLogo;
    private String coName;
    private String coNo;
    private String coId;
    /**
     * status is text, not a number, so callers compare it with equals on the string; a numeric
     * comparison needs parsing first.
     */
    private String status;

    public String getCoLogo() {
        return coLogo;
    }

    public void setCoLogo(String coLogo) {
        this.coLogo = coLogo;
    }

    public String getCoName() {
        return coName;
    }

    public void setCoName(String coName) {
        this.coName = coName;
    }

    public String getCoNo() {
        return coNo;
    }

    public void setCoNo(String coNo) {
        this.coNo = coNo;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
