package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class GSYVideoModel extends BaseData {
    private String url;

    public String getUrl() {
        return url;
    }

    private String title;

    public GSYVideoModel() {
    }

    public GSYVideoModel(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
