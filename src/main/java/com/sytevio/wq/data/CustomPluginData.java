/*
 * Four string properties, plugNo, plugName, plugUrl and plugLogo, stored with no checks. The same
 * four names appear on CompanyPlugData, which adds ownership, ordering and timing fields.
 */
package com.sytevio.wq.data;

/**
 * A plug-in the user added to the work page: number, name, address and logo.
 */
public class CustomPluginData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String plugNo;
    private String plugName;
    private String plugUrl;
    private String plugLogo;

    public String getPlugNo() {
        return plugNo;
    }

    public void setPlugNo(String plugNo) {
        this.plugNo = plugNo;
    }

    public String getPlugName() {
        return plugName;
    }

    public void setPlugName(String plugName) {
        this.plugName = plugName;
    }

    public String getPlugUrl() {
        // Returned exactly as stored; nothing here checks that it is a well-formed address.
        return plugUrl;
    }

    public void setPlugUrl(String plugUrl) {
        this.plugUrl = plugUrl;
    }

    public String getPlugLogo() {
        return plugLogo;
    }

    public void setPlugLogo(String plugLogo) {
        this.plugLogo = plugLogo;
    }
}
