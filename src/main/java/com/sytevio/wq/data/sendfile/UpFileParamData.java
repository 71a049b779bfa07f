package com.sytevio.wq.data.sendfile;

import com.sytevio.wq.data.BaseData;

/**
 * Data object UpFileParamData: the properties its callers read and write.
 */
public class UpFileParamData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
