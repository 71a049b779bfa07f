package com.sytevio.wq.modules.loginreg.data;

import com.sytevio.wq.data.BaseData;

/**
 * The server's password rule: the text shown to the user and the expression a password must match.
 */
public class PasswordRuleData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String regDescription;
    private String regExpression;

    public String getRegDescription() {
        return regDescription;
    }

    public void setRegDescription(String regDescription) {
        this.regDescription = regDescription;
    }

    public String getRegExpression() {
        return regExpression;
    }

    public void setRegExpression(String regExpression) {
        this.regExpression = regExpression;
    }
}
