/*
 * A company record kept in the company_info table keyed by coId, with display fields, a chosen
 * flag, a message count and a role id. It also has a static lookup of the name of the company the
 * user is working in now.
 */
package cn.dorbetec.contactmodule.contact.data;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.CurrentOrganizationData;
import com.sytevio.wq.data.LoginUserData;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

/**
 * A company the user belongs to, as the company list returns it and the local table keeps it.
 */
@Table(name = "company_info")
public class CompanyInfoData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String status;
    private Integer isConstruction;
    @Id
    private String coId;
    private String coName;
    private String coLogo;
    private String coNo;
    /**
     * A plain flag with no logic of its own here.
     */
    private boolean choose;
    /**
     * A primitive int, so it is 0 until set, unlike the Integer fields, which stay null.
     */
    private int msgCount;
    private Integer roleId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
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

    /**
     * Name of the company the user is working in now: the current organization's company name,
     * else the login user's company name; null before login.
     */
    public static String getCurrentCoName() {
        // With no application logic instance the answer is null, as before login.
        ContactApplicationLogic app = ContactApplicationLogic.getInstance();
        if (app == null) {
            return null;
        }
        CurrentOrganizationData org = app.getCurrentOrganization();
        // An empty or null name on the current organization counts as missing, so the login user's
        // name is used. That name is returned as is, even when empty.
        if (org != null && StrUtil.notEmptyOrNull(org.getCoName())) {
            return org.getCoName();
        }
        LoginUserData user = app.getLoginUser();
        return user == null ? null : user.getCoName();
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
