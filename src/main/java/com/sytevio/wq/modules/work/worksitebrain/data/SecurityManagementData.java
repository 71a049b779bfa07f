/*
 * Holds two text values, ljfb and sjyl, on top of BaseData, each with a plain getter and setter
 * and no conversion or comparison between them.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class SecurityManagementData extends BaseData {
    /**
     * 累计发包
     */
    private String ljfb;

    /**
     * 实际用量
     */
    private String sjyl;
    public String getLjfb() {
        return ljfb;
    }

    public void setLjfb(String ljfb) {
        this.ljfb = ljfb;
    }

    public String getSjyl() {
        return sjyl;
    }

    public void setSjyl(String sjyl) {
        this.sjyl = sjyl;
    }
}
