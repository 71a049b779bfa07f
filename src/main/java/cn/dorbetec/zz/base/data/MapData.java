package cn.dorbetec.zz.base.data;

import com.sytevio.wq.component.utils.LatLng;

/**
 * What the map view shows first: the point it is centred on.
 */
public class MapData {

    private LatLng latLng;

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
