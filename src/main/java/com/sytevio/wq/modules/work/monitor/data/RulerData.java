/*
 * Holds one ruler time label with four visibility flags for its left and right sides. All flags
 * default to false until set.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class RulerData extends BaseData {
    private String time;
    private boolean leftHisShow;
    /**
     * The field and its accessors share the spelling leftVIiShow, so code must use that exact
     * name.
     */
    private boolean leftVIiShow;
    private boolean rightHisShow;
    private boolean rightVisShow;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isLeftHisShow() {
        return leftHisShow;
    }

    public void setLeftHisShow(boolean leftHisShow) {
        this.leftHisShow = leftHisShow;
    }

    public boolean isLeftVIiShow() {
        return leftVIiShow;
    }

    public void setLeftVIiShow(boolean leftVIiShow) {
        this.leftVIiShow = leftVIiShow;
    }

    public boolean isRightHisShow() {
        return rightHisShow;
    }

    public void setRightHisShow(boolean rightHisShow) {
        this.rightHisShow = rightHisShow;
    }

    public boolean isRightVisShow() {
        return rightVisShow;
    }

    public void setRightVisShow(boolean rightVisShow) {
        this.rightVisShow = rightVisShow;
    }
}
