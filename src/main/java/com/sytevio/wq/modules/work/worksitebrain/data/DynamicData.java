/*
 * Holds an icon image string, a subject, and memoTime as a boxed Long. Because it is boxed,
 * memoTime starts null, and unboxing it unset throws a NullPointerException.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class DynamicData extends BaseData {
    private String iconImage;
    private Long memoTime;
    private String subject;

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public Long getMemoTime() {
        return memoTime;
    }

    public void setMemoTime(Long memoTime) {
        this.memoTime = memoTime;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
