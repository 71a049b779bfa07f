package com.sytevio.wq.data.net.wq.webo;

import com.sytevio.wq.data.BaseData;

/**
 * Data object WeBoSetData: the properties its callers read and write.
 */
public class WeBoSetData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String photo;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

}
