/*
 * Holds one capture record's description, name, time and URL, all as strings. Only getters are
 * offered, and the class never assigns these fields itself.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class VideoCatchEntity extends BaseData {
    private String desc;
    private String name;
    private String time;
    private String url;

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }
}
