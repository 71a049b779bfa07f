package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class DynamicData extends BaseData {
    private String iconImage;
    private Long memoTime;
    private String subject;

    public String getIconImage() {
        return iconImage;
    }

    public Long getMemoTime() {
        return memoTime;
    }

    public String getSubject() {
        return subject;
    }
}
