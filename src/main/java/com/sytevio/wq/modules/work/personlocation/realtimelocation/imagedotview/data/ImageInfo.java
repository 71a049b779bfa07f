/*
 * Holds an image's width, height and file uuid. The three-argument constructor sets all of them,
 * but only the uuid can be read through a getter.
 */
package com.sytevio.wq.modules.work.personlocation.realtimelocation.imagedotview.data;

import com.sytevio.wq.data.BaseData;

public class ImageInfo extends BaseData {
    private String fileUuid;

    public String getFileUuid() {
        return fileUuid;
    }

    private int width;
    private int height;

    public ImageInfo() {
    }

    public ImageInfo(int width, int height, String fileUuid) {
        this.width = width;
        this.height = height;
        this.fileUuid = fileUuid;
    }
}
