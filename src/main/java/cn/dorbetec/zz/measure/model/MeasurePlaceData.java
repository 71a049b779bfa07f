/*
 * Place tree node: both child lists use this same type, which allows nested levels.
 */
package cn.dorbetec.zz.measure.model;

import com.sytevio.wq.data.BaseData;

import java.util.List;

public class MeasurePlaceData extends BaseData{

    public String placeId;
    public String placeName;
    public List<MeasurePlaceData> placeTwoDTOList;
    public List<MeasurePlaceData> placeThreeDTOList;
}
