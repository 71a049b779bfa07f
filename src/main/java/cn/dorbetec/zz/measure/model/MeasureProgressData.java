/*
 * Task counts held as floats, alongside a finish rate kept as text.
 */
package cn.dorbetec.zz.measure.model;

import com.sytevio.wq.data.BaseData;

public class MeasureProgressData extends BaseData {

    public float totalCount;
    public float underwayCount;
    public float finishCount;
    public String finishRate;
}
