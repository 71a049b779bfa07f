/*
 * A single point with its latitude and longitude as boxed Doubles, either of which may be null.
 */
package com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data;

import com.sytevio.wq.data.BaseData;

public class LngLatData extends BaseData {
    private Double blat;
    private Double blng;

    public Double getBlat() {
        return blat;
    }

    public void setBlat(Double blat) {
        this.blat = blat;
    }

    public Double getBlng() {
        return blng;
    }

    public void setBlng(Double blng) {
        this.blng = blng;
    }
}
