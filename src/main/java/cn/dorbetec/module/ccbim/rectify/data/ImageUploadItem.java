/*
 * Holds the local path of one image, set through the constructor or the setter and left null by
 * the no-argument constructor.
 */
package cn.dorbetec.module.ccbim.rectify.data;

import com.sytevio.wq.data.BaseData;

public class ImageUploadItem extends BaseData {
    public ImageUploadItem() {
    }

    public ImageUploadItem(String filePath) {
        this.filePath = filePath;
    }

    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

}
