/*
 * Holds the text of an emergency notice and the phones it goes to, both as plain strings behind
 * getters and setters.
 */
package cn.dorbetec.zz.emergency.data;

import com.sytevio.wq.data.BaseData;

public class EmergencyActionNotifyData extends BaseData {

    private String comment;

    private String phoneList;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }


    public String getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(String phoneList) {
        this.phoneList = phoneList;
    }
}
