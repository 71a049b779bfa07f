/*
 * A type label with its float quantity, one entry of a distribution.
 */
package cn.dorbetec.zz.measure.model;

import com.sytevio.wq.data.BaseData;

public class MeasureTypeDistributesData extends BaseData {

    public String type;
    public float quantity;
}
