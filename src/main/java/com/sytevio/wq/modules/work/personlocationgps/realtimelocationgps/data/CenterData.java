package com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data;

import com.sytevio.wq.data.BaseData;

public class CenterData extends BaseData {
    private Double centerLat;
    private Double centerLng;
    private Integer zoom;

    public Double getCenterLat() {
        return centerLat;
    }

    public Double getCenterLng() {
        return centerLng;
    }

    public Integer getZoom() {
        return zoom;
    }
}
