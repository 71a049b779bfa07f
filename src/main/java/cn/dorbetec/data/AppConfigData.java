/*
 * Holds one server-sent configuration value, openThirdParticipate, as a String with a plain getter
 * and setter; nothing here parses it or gives it a default.
 */
package cn.dorbetec.data;

import com.sytevio.wq.data.BaseData;

/**
 * App configuration the server returns.
 */
public class AppConfigData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String openThirdParticipate;

    public String getOpenThirdParticipate() {
        return openThirdParticipate;
    }

    public void setOpenThirdParticipate(String openThirdParticipate) {
        this.openThirdParticipate = openThirdParticipate;
    }
}
