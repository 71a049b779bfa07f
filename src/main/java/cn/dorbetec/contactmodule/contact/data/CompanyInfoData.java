package cn.dorbetec.contactmodule.contact.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

/**
 * A company the user belongs to, as the company list returns it and the local table keeps it.
 */
@Table(name = "company_info")
public class CompanyInfoData extends BaseData {

    private static final long serialVersionUID = 1L;

    private Integer status;
    private Integer isConstruction;
    @Id
    private String coId;
    private String coName;
    private String coLogo;
    private String coNo;
    private boolean choose;
    private String currentCoName;
    private int msgCount;
    private Integer roleId;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIsConstruction() {
        return isConstruction;
    }

    public void setIsConstruction(Integer isConstruction) {
        this.isConstruction = isConstruction;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public String getCoName() {
        return coName;
    }

    public void setCoName(String coName) {
        this.coName = coName;
    }

    public String getCoLogo() {
        return coLogo;
    }

    public void setCoLogo(String coLogo) {
        this.coLogo = coLogo;
    }

    public String getCoNo() {
        return coNo;
    }

    public void setCoNo(String coNo) {
        this.coNo = coNo;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getCurrentCoName() {
        return currentCoName;
    }

    public void setCurrentCoName(String currentCoName) {
        this.currentCoName = currentCoName;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }
}
