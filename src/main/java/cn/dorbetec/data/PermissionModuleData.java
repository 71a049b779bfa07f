package cn.dorbetec.data;

import com.sytevio.wq.data.BaseData;

/**
 * The module permissions of the user in an organization (answer of ApiCompanyService.modulePermisssionList).
 */
public class PermissionModuleData extends BaseData {

    private static final long serialVersionUID = 1L;

    /** Function code of a module the user may open. */
    private String funCode;
    private String funName;

    public String getFunCode() {
        return funCode;
    }

    public void setFunCode(String funCode) {
        this.funCode = funCode;
    }

    public String getFunName() {
        return funName;
    }

    public void setFunName(String funName) {
        this.funName = funName;
    }
}
