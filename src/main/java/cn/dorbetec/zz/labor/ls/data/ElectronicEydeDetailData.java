/*
 * Row model for a multi-type list whose fields are set only through the constructor. Each instance
 * carries its view type, project name, time, camera name and one recognition entry taken from
 * ElectronicEyesData.
 */
package cn.dorbetec.zz.labor.ls.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ElectronicEydeDetailData implements MultiItemEntity {
    private int itemType;
    private String pjName;
    private String dataTime;
    private String cameraName;//摄像头显示名字
    private ElectronicEyesData.Summaries.DiscernList discernList; // 识别的数据

    public ElectronicEydeDetailData(int itemType,String pjName,String dataTime,String cameraName,ElectronicEyesData.Summaries.DiscernList discernList) {
        this.itemType = itemType;
        this.pjName = pjName;
        this.dataTime = dataTime;
        this.cameraName = cameraName;
        this.discernList = discernList;
    }

    public String getPjName() {
        return pjName;
    }

    public String getDataTime() {
        return dataTime;
    }

    public String getCameraName() {
        return cameraName;
    }

    public ElectronicEyesData.Summaries.DiscernList getDiscernList() {
        return discernList;
    }

    /**
     * Returns the itemType given at construction, which a multi-item adapter uses to pick the row
     * layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

}
