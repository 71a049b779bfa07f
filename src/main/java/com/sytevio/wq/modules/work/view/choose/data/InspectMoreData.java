/*
 * Holds one choosable entry as a title, an id and a checked flag, through plain getters and
 * setters with no checks. check starts false and the strings start null.
 */
package com.sytevio.wq.modules.work.view.choose.data;

import com.sytevio.wq.data.BaseData;

public class InspectMoreData extends BaseData {
    private String title;
    private String mId;
    private boolean check;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
