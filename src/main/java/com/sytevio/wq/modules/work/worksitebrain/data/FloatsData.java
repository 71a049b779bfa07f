package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class FloatsData extends BaseData {
    private String imageSrc;
    private String videoSrc;

    public String getImageSrc() {
        return imageSrc;
    }

    public String getVideoSrc() {
        return videoSrc;
    }
}
