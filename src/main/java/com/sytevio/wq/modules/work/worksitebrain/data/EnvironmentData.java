/*
 * Holds four strings, dustTsp, todayTemp, waterPH and imgTitle, in a BaseData bean with a getter
 * and setter each.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class EnvironmentData extends BaseData {
    /**
     * Readings are stored as text, so units and number formats are whatever the string carries,
     * and each is null until set.
     */
    private String dustTsp;
    private String todayTemp;
    private String waterPH;
    private String imgTitle;

    public String getDustTsp() {
        return dustTsp;
    }

    public void setDustTsp(String dustTsp) {
        this.dustTsp = dustTsp;
    }

    public String getTodayTemp() {
        return todayTemp;
    }

    public void setTodayTemp(String todayTemp) {
        this.todayTemp = todayTemp;
    }

    public String getWaterPH() {
        return waterPH;
    }

    public void setWaterPH(String waterPH) {
        this.waterPH = waterPH;
    }

    public String getImgTitle() {
        return imgTitle;
    }

    public void setImgTitle(String imgTitle) {
        this.imgTitle = imgTitle;
    }
}
