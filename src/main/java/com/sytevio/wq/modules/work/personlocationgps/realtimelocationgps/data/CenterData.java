/*
 * The starting view of a map: centre latitude, centre longitude and zoom level. All three are
 * boxed, so each is null when not supplied.
 */
package com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data;

import com.sytevio.wq.data.BaseData;

public class CenterData extends BaseData {
    private Double centerLat;
    private Double centerLng;
    private Integer zoom;

    public Double getCenterLat() {
        return centerLat;
    }

    public void setCenterLat(Double centerLat) {
        this.centerLat = centerLat;
    }

    public Double getCenterLng() {
        return centerLng;
    }

    public void setCenterLng(Double centerLng) {
        this.centerLng = centerLng;
    }

    public Integer getZoom() {
        return zoom;
    }

    public void setZoom(Integer zoom) {
        this.zoom = zoom;
    }
}
