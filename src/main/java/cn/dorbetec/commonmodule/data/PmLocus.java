package cn.dorbetec.commonmodule.data;

import com.sytevio.wq.data.BaseData;

/**
 * A project location record.
 */
public class PmLocus extends BaseData {

    private static final long serialVersionUID = 1L;

    private Double pointx;
    private Double pointy;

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
