/*
 * Holds an editable flag and a long timestamp as public fields.
 */
package cn.dorbetec.zz.measure.model;

import com.sytevio.wq.data.BaseData;

public class MeasureOperateData extends BaseData {

    public boolean editable;

    public long timeStamp;
}
