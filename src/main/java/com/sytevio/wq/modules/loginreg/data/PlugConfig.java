package com.sytevio.wq.modules.loginreg.data;

import com.sytevio.wq.data.BaseData;

/**
 * The switches of the app's optional features. create_company: whether users may join or create
 * a company from the app (on unless a configuration turns it off).
 */
public class PlugConfig extends BaseData {

    private static final long serialVersionUID = 1L;

    private boolean create_company = true;

    public boolean isCreate_company() {
        return create_company;
    }

    public void setCreate_company(boolean create_company) {
        this.create_company = create_company;
    }
}
