/*
 * Wraps a list of map marker points, each a gpsSpotData holding a latitude and a longitude.
 */
package com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data;

import com.sytevio.wq.data.BaseData;
import java.io.Serializable;
import java.util.List;

public class MarkerData extends BaseData {
    private List<MarkerData.gpsSpotData> gpsSpotList;

    public List<MarkerData.gpsSpotData> getGpsSpotList() {
        return gpsSpotList;
    }

    public void setGpsSpotList(List<MarkerData.gpsSpotData> gpsSpotList) {
        this.gpsSpotList = gpsSpotList;
    }

    /**
     * This static nested class implements Serializable itself. Its primitive doubles read as 0
     * when never set.
     */
    public static class gpsSpotData implements Serializable {
        private double blat;
        private double blng;

        public double getBlat() {
            return blat;
        }

        public void setBlat(double blat) {
            this.blat = blat;
        }

        public double getBlng() {
            return blng;
        }

        public void setBlng(double blng) {
            this.blng = blng;
        }
    }
}
