package cn.dorbetec.commonmodule.data;

import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.MyLocData;

/**
 * A project location record.
 */
public class PmLocus extends BaseData {

    private static final long serialVersionUID = 1L;

    private Double pointx;
    private Double pointy;

    public PmLocus() {
    }

    /** The point of loc (x its latitude, y its longitude, as the map screens pass them). */
    public PmLocus(MyLocData loc) {
        if (loc != null) {
            this.pointx = loc.getLatitude();
            this.pointy = loc.getLongitude();
        }
    }

    public Double getPointx() {
        return pointx;
    }

    public void setPointx(Double pointx) {
        this.pointx = pointx;
    }

    public Double getPointy() {
        return pointy;
    }

    public void setPointy(Double pointy) {
        this.pointy = pointy;
    }
}
